/*
 * Supplies default use case options for each capture type, each time as a fresh copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** defaults maps a capture type to its default options. */
public final class ConfigFactory {
    public final Map defaults;

    public ConfigFactory(Map defaults) {
        this.defaults = defaults;
    }

    // CapturePolicy has DEFAULT only, so the policy picks no other defaults yet.
    public UseCaseSettings getConfig(int captureType, CapturePolicy policy) {
        // Callers can change the returned options without touching defaults; an unknown capture
        // type yields an empty map.
        return new UseCaseSettings(new HashMap((Map) defaults.getOrDefault(captureType, new HashMap())));
    }
}

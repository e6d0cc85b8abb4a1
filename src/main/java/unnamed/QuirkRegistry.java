/*
 * A single static map shared by all threads; ConcurrentHashMap rejects null keys and null values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The device quirks in force, keyed by their class; quirk detection fills it. */
public final class QuirkRegistry {
    public static final Map quirks = new ConcurrentHashMap();
}

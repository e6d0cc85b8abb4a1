/*
 * Settings over an options map; retrieve returns the default only when the key is absent.
 */
package unnamed;

import java.util.Map;

public class ReadableSettings {
    public final Map options;

    public ReadableSettings(Map options) {
        this.options = options;
    }

    public Object retrieve(Object key, Object defaultValue) {
        return options.getOrDefault(key, defaultValue);
    }
}

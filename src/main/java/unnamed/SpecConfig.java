/*
 * ReadableSettings that only adds the capture policy option key constant.
 */
package unnamed;

import java.util.Map;

public final class SpecConfig extends ReadableSettings {
    public static final String POLICY_OPTION = "capturePolicy";

    public SpecConfig(Map options) {
        super(options);
    }
}

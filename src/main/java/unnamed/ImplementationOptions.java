/*
 * Wraps the given options map as is, without copying it.
 */
package unnamed;

import java.util.Map;

public final class ImplementationOptions {
    public final Map options;

    public ImplementationOptions(Map options) {
        this.options = options;
    }
}

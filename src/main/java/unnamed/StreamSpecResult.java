/*
 * A spec map, kept by reference, together with an int session limit.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecResult {
    public final Map specs;
    public final int sessionLimit;

    public StreamSpecResult(Map specs, int sessionLimit) {
        this.specs = specs;
        this.sessionLimit = sessionLimit;
    }
}

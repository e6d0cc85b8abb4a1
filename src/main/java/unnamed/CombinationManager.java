/*
 * A public map keyed by camera id and a separate public lock object.
 */
package unnamed;

import java.util.HashMap;

public final class CombinationManager {
    public final HashMap byCameraId = new HashMap();
    public final Object lock = new Object();
}

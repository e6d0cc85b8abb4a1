/*
 * A request outcome: a result code and the Surface it concerns, both fixed at construction.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    /** 0 when the surface was used, 1 when the request was cancelled. */
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}

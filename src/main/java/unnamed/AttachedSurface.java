/*
 * Immutable description of a surface already attached to the session.
 * CameraCombinations.resolveSpecs counts each slot alongside the new configs when testing
 * combinations, and compares frameRange with the session's range; on a difference it builds a new
 * StreamSettings from size, dynamicRange and options.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.List;

public final class AttachedSurface {
    public final SurfaceSlot slot;
    public final int imageFormat;
    public final Size size;
    public final ColorRange dynamicRange;
    public final List captureTypes;
    public final ImplementationOptions options;
    public final int sessionType;
    /**
     * Compared by equals, so a range with the same bounds counts as unchanged.
     */
    public final Range frameRange;
    public final boolean strictFps;
    public final int sizeFlag;

    public AttachedSurface(SurfaceSlot slot, int imageFormat, Size size, ColorRange dynamicRange, List captureTypes, ImplementationOptions options, int sessionType, Range frameRange, boolean strictFps, int sizeFlag) {
        this.slot = slot;
        this.imageFormat = imageFormat;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.options = options;
        this.sessionType = sessionType;
        this.frameRange = frameRange;
        this.strictFps = strictFps;
        this.sizeFlag = sizeFlag;
    }
}

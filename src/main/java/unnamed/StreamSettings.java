/*
 * Immutable stream settings: output size, dynamic range, implementation options and frame-rate
 * range. UNSPECIFIED_RANGE is one shared Range(0, 0); Range compares by its bounds, so equals
 * matches any (0, 0) range.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

public final class StreamSettings {
    public static final Range UNSPECIFIED_RANGE = new Range(0, 0);
    public final Size size;
    public final ColorRange dynamicRange;
    public final ImplementationOptions options;
    public final Range frameRange;

    public StreamSettings(Size size, ColorRange dynamicRange, ImplementationOptions options, Range frameRange) {
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.options = options;
        this.frameRange = frameRange;
    }
}

/*
 * An immutable bundle of three single sizes (base, preview and record) and six format-keyed size
 * maps (small, medium, maximum, ratio, ultra and extra). The maps are stored by reference, so
 * later edits to them show through. The constructor takes its nine arguments in field order, so
 * swapping two arguments of the same type still compiles.
 */
package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;

/** The maps are keyed by image format. */
public final class SurfaceSizeSet {
    public final Size baseSize;
    public final LinkedHashMap smallSizes;
    public final Size previewSize;
    public final LinkedHashMap mediumSizes;
    public final Size recordSize;
    public final LinkedHashMap maximumSizes;
    public final LinkedHashMap ratioSizes;
    public final LinkedHashMap ultraSizes;
    public final LinkedHashMap extraSizes;

    public SurfaceSizeSet(Size baseSize, LinkedHashMap smallSizes, Size previewSize, LinkedHashMap mediumSizes, Size recordSize, LinkedHashMap maximumSizes, LinkedHashMap ratioSizes, LinkedHashMap ultraSizes, LinkedHashMap extraSizes) {
        this.baseSize = baseSize;
        this.smallSizes = smallSizes;
        this.previewSize = previewSize;
        this.mediumSizes = mediumSizes;
        this.recordSize = recordSize;
        this.maximumSizes = maximumSizes;
        this.ratioSizes = ratioSizes;
        this.ultraSizes = ultraSizes;
        this.extraSizes = extraSizes;
    }
}

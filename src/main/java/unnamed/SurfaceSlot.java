/*
 * Pairs an image format with a size class; the constructor stores both without checking them.
 */
package unnamed;

/** sizeClass: 0 up to preview, 1 up to record, 2 maximum. */
public final class SurfaceSlot {
    public final int format;
    public final int sizeClass;

    public SurfaceSlot(int format, int sizeClass) {
        this.format = format;
        this.sizeClass = sizeClass;
    }
}

/*
 * Derives the preview size from the display size, capped at 1920x1080 by area, and caches it under
 * lock.
 */
package unnamed;

import android.util.Size;

public final class DisplaySizes {
    private static final Size MAX_PREVIEW = new Size(1920, 1080);
    public final Object lock = new Object();
    public Size previewSize;
    private final Size displaySize;

    public DisplaySizes(Size displaySize) {
        this.displaySize = displaySize;
    }

    public Size compute() {
        // Compares area, not sides: a 2400x1080 display (2,592,000) gives 1920x1080, while
        // 1080x1920 has equal area and is returned unchanged.
        return Sizes.area(displaySize) > Sizes.area(MAX_PREVIEW) ? MAX_PREVIEW : displaySize;
    }

    public Size getPreviewSize() {
        synchronized (lock) {
            if (previewSize == null) {
                previewSize = compute();
            }
            return previewSize;
        }
    }
}

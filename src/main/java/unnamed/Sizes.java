/*
 * Helpers for Android Rect and Size values.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class Sizes {
    public static Size fromRect(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static long area(Size size) {
        // Widening to long first keeps 50000 × 50000 = 2,500,000,000 from overflowing int.
        return (long) size.getWidth() * size.getHeight();
    }
}

/*
 * A single helper that turns on automatic handwriting for the view passed in.
 */
package unnamed;

import android.view.View;

public final class ImeCompat {
    /** API 33+. A plain View starts with auto handwriting off; a text input view wants stylus handwriting on. */
    public static void prepare(View view) {
        view.setAutoHandwritingEnabled(true);
    }
}

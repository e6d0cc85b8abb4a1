package unnamed;

import android.view.View;

public final class ImeCompat {
    /** API 33+. The view runs its own input connection, so the system must not start stylus handwriting on it. */
    public static void prepare(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}

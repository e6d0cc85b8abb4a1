/*
 * check hands Checks.checkState whether Android's main Looper exists yet.
 */
package unnamed;

import android.os.Looper;

public final class Startup {
    public static void check() {
        Checks.checkState("The main looper is not set up", Looper.getMainLooper() != null);
    }
}

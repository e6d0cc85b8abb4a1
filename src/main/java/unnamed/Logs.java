/*
 * Thin wrappers over android.util.Log; isLoggable takes the level first and passes it after the
 * tag.
 */
package unnamed;

import android.util.Log;

public final class Logs {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Throwable th) {
        Log.e(tag, msg, th);
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}

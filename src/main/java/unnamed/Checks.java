/*
 * Each method throws its exception with the message when the condition is false; the message comes
 * first.
 */
package unnamed;

public final class Checks {
    public static void checkState(String msg, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(msg);
        }
    }

    public static void checkArgument(String msg, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(msg);
        }
    }
}

/*
 * Both methods always throw IllegalStateException; unexpectedResult uses a fixed message.
 */
package unnamed;

public final class Errors {
    public static void illegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void unexpectedResult() {
        throw new IllegalStateException("Unexpected pending result");
    }
}

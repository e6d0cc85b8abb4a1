/*
 * Lets a producer complete a CompleterFuture; a second set leaves the first value and returns
 * false.
 */
package unnamed;

public final class Completer {
    public final CompleterFuture future;

    public Completer(CompleterFuture future) {
        this.future = future;
    }

    /** True only when this call completed the future. */
    public boolean set(Object value) {
        return future.complete(value);
    }
}

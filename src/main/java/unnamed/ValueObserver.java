/*
 * Receives either the future's value or its failure.
 */
package unnamed;

/** A future's callback. */
public interface ValueObserver {
    void onSuccess(Object value);

    void onFailure(Throwable th);
}

/*
 * An unchecked exception that the tests show callbacks treat as a cancellation, not a failure.
 */
package unnamed;

public final class RequestCancelledException extends RuntimeException {
}

/*
 * Holds the Exception that a completed PendingTask ended with.
 */
package unnamed;

public final class TaskResult {
    public final Exception failure;

    public TaskResult(Exception failure) {
        this.failure = failure;
    }
}

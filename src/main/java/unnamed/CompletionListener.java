/*
 * Callback handed a TaskResult through onComplete.
 */
package unnamed;

public interface CompletionListener {
    void onComplete(TaskResult result);
}

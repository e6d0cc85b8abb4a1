/*
 * A one-shot completion: tryFail stores a failure once and tells the queued listeners, while
 * addListener queues a listener or, once the task is done, calls it directly. Both methods guard
 * result with the instance monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    private final List listeners = new ArrayList();
    private TaskResult result;

    /** False once done; else keeps the failure and tells each listener. */
    public boolean tryFail(Exception failure) {
        synchronized (this) {
            if (result != null) {
                return false;
            }
            result = new TaskResult(failure);
        }
        // This loop runs outside the lock, and the list cannot grow during it, because addListener
        // stops queuing once result is set.
        for (Object l : listeners) {
            ((CompletionListener) l).onComplete(result);
        }
        return true;
    }

    /** A listener added after the task is done is called at once. */
    public void addListener(CompletionListener listener) {
        synchronized (this) {
            if (result == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(result);
    }
}

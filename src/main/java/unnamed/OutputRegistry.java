/*
 * Collects release callbacks and runs them all at most once; the released flag keeps repeat calls
 * to release from running them again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OutputRegistry {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List outputs = new ArrayList();
    private final List onReleases = new ArrayList();

    public synchronized void register(Runnable onRegistered, Runnable onRelease) {
        // onRelease is stored before onRegistered runs, and both happen under the lock.
        onReleases.add(onRelease);
        onRegistered.run();
    }

    /** Runs every kept onRelease once, so the registered outputs close. */
    public synchronized void release() {
        // getAndSet lets only the first call run the callbacks; a callback registered after that
        // is kept but never run here.
        if (!released.getAndSet(true)) {
            for (Object r : onReleases) {
                ((Runnable) r).run();
            }
        }
    }
}

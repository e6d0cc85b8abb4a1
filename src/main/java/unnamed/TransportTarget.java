/*
 * Names a backend and its int priority, both fixed once built.
 */
package unnamed;

public final class TransportTarget {
    public final String backendName;
    public final int priority;

    public TransportTarget(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}

/*
 * A mutable holder for one count; maxLoadCount can change after construction.
 */
package unnamed;

public final class StoreConfig {
    public int maxLoadCount;

    public StoreConfig(int maxLoadCount) {
        this.maxLoadCount = maxLoadCount;
    }
}

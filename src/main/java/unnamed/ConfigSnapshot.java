/*
 * Immutable holder of one generation number.
 */
package unnamed;

public final class ConfigSnapshot {
    public final int generation;

    public ConfigSnapshot(int generation) {
        this.generation = generation;
    }
}

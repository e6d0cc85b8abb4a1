/*
 * Holds factory defaults (extended) and a use case's own options (base), as ConfigResolver builds
 * them.
 */
package unnamed;

public final class ConfigPair {
    public final UseCaseSettings extended;
    public final UseCaseSettings base;

    public ConfigPair(UseCaseSettings extended, UseCaseSettings base) {
        this.extended = extended;
        this.base = base;
    }
}

/*
 * Holds one int of target bits.
 */
package unnamed;

public final class OutputSpec {
    /** Target bits, as named by TargetNames. */
    public final int targets;

    public OutputSpec(int targets) {
        this.targets = targets;
    }
}

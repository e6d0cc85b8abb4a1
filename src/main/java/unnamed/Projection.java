/*
 * A single variance constant; Substitutor.substitute only passes it along while recursing.
 */
package unnamed;

public enum Projection {
    OUT_VARIANCE
}

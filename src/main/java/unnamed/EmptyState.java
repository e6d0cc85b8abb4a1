/*
 * An enum with the single constant NONE.
 */
package unnamed;

public enum EmptyState {
    NONE
}

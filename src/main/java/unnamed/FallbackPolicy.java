/*
 * An enum with only the constant DEFAULT.
 */
package unnamed;

public enum FallbackPolicy {
    DEFAULT
}

/*
 * Record key whose equality and hash come from both the parameter and its options.
 */
package unnamed;

public record ErasureKey(TypeParam parameter, ErasureOptions options) {
}

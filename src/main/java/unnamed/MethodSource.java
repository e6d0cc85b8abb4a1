/*
 * Callback interface whose accept receives a SignatureBuilder.
 */
package unnamed;

public interface MethodSource {
    void accept(SignatureBuilder builder);
}

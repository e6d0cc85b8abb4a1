/*
 * Holds one JsonCodec, created once when this class initializes.
 */
package unnamed;

public final class Shared {
    public static final JsonCodec JSON_CODEC = new JsonCodec();

    /** Empty on purpose: calling it runs this class's static initializer. */
    public static void ensureReady() {
    }
}

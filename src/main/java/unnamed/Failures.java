/*
 * Both methods always throw, so callers such as PairedHolder still write an unreachable return
 * after them.
 */
package unnamed;

public final class Failures {
    public static void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /** No case of a closed set matched. */
    public static void noBranchMatched() {
        throw new IllegalStateException("No branch matched");
    }
}

/*
 * A Runnable chosen by kind: kind 5 closes the SurfaceOutput held in a, and any other kind goes to
 * Failures.noBranchMatched.
 */
package unnamed;

public final class TaggedAction implements Runnable {
    public final int kind;
    public final Object a;

    public TaggedAction(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((SurfaceOutput) a).close();
                return;
            default:
                Failures.noBranchMatched();
        }
    }
}

/*
 * A Runnable chosen by kind; kind 12 appends b to the outputs of the OutputRegistry in a, and
 * other kinds go to Failures.noBranchMatched.
 */
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public TaggedRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((OutputRegistry) a).outputs.add(b);
                return;
            default:
                Failures.noBranchMatched();
        }
    }
}

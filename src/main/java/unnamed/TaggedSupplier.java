/*
 * Kind 2 returns a new FailedType on every call, so no two results are the same object; other
 * kinds go to Failures.noBranchMatched and yield null.
 */
package unnamed;

import java.util.function.Supplier;

/** Kind 2: the failure type that an erasure falls back to. */
public final class TaggedSupplier implements Supplier {
    public final int kind;
    public final Object a;

    public TaggedSupplier(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new FailedType("Can't compute erased upper bound of type parameter");
            default:
                Failures.noBranchMatched();
                return null;
        }
    }
}

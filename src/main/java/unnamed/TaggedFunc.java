/*
 * A Function chosen by kind; kind 22 maps an ErasureKey to the erased type of its parameter
 * through the holder in a.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Function;

/** Kind 22 erases the upper bounds of an ErasureKey's parameter through the holder a. */
public final class TaggedFunc implements Function {
    public final int kind;
    public final Object a;

    public TaggedFunc(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 22: {
                TaggedHolder holder = (TaggedHolder) a;
                ErasureKey key = (ErasureKey) input;
                ErasureOptions options = key.options();
                Object first = null;
                // A parameter already in visited is not erased again, and the default is used
                // instead.
                if (options.visited == null || !options.visited.contains(key.parameter())) {
                    // An empty substitution maps no parameter, so parameters inside the bounds are
                    // left as they are.
                    Substitutor substitutor = new Substitutor(new Substitution(new HashMap()));
                    first = holder.eraseUpperBounds(substitutor, key.parameter().getUpperBounds(), options.visiting(key.parameter())).first();
                }
                // A null first comes from either an empty TypeSet or the skipped branch, and both
                // fall back to defaultErasure.
                return first == null ? holder.defaultErasure(options) : first;
            }
            default:
                Failures.noBranchMatched();
                return null;
        }
    }
}

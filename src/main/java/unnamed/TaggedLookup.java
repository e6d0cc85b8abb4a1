/*
 * Kind 6 looks up the input use case's ConfigPair in map a and merges its extended and base
 * configs against the CameraDetails in b.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

/** Kind 6 (configPairs, cameraDetails): the merged config of a use case. */
public final class TaggedLookup implements Function {
    public final int kind;
    public final Object a;
    public final Object b;

    public TaggedLookup(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 6: {
                // A use case absent from the map gives a null pair and then a
                // NullPointerException.
                ConfigPair pair = (ConfigPair) ((Map) a).get(input);
                return ((CaptureUseCase) input).mergeConfig((CameraDetails) b, pair.extended, pair.base);
            }
            default:
                Failures.noBranchMatched();
                return null;
        }
    }
}

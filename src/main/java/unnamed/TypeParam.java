/*
 * A declaration with no parameters of its own, holding an index and an initially empty, mutable
 * upper-bound list that callers fill through the getter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeParam extends Declaration {
    private final int index;
    private final List upperBounds = new ArrayList();

    public TypeParam(int index) {
        super(List.of());
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public List getUpperBounds() {
        return upperBounds;
    }
}

/*
 * Holds lower and upper bounds; constructor and arguments both delegate to lower, so upper never
 * affects them.
 */
package unnamed;

import java.util.List;

/** Reads as its lower bound. */
public final class FlexType extends ConcreteType {
    public final PlainType lower;
    public final PlainType upper;

    public FlexType(PlainType lower, PlainType upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lower.getConstructor();
    }

    @Override
    public List getArguments() {
        return lower.getArguments();
    }
}

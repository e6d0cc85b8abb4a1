/*
 * An immutable type value made of a constructor, its argument list and a nullability flag. Two
 * instances are equal when they share the same constructor object, have equal argument lists and
 * have the same nullability.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PlainType extends ConcreteType {
    private final TypeConstructor constructor;
    private final List arguments;
    public final boolean nullable;

    public PlainType(TypeConstructor constructor, List arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public boolean equals(Object o) {
        // The constructor is compared by reference, so two separately built constructors that look
        // alike still make the types unequal.
        return o instanceof PlainType && ((PlainType) o).constructor == constructor
                && ((PlainType) o).arguments.equals(arguments) && ((PlainType) o).nullable == nullable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(constructor, arguments, nullable);
    }
}

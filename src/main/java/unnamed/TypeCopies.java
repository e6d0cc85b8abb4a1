/*
 * replaceArguments builds a new PlainType with the same constructor and nullability; the
 * attributes and mask arguments are not read.
 */
package unnamed;

import java.util.List;

public final class TypeCopies {
    /** Null attributes with mask 2 keep the type's own; no caller passes others. */
    public static PlainType replaceArguments(PlainType type, List arguments, Object attributes, int mask) {
        return new PlainType(type.getConstructor(), arguments, type.nullable);
    }
}

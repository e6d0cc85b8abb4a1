/*
 * Wraps one type; equality needs the exact same class, so a StarArg never equals a plain TypeArg
 * of the same type.
 */
package unnamed;

public class TypeArg {
    private final TypeRef type;

    public TypeArg(TypeRef type) {
        this.type = type;
    }

    public TypeRef getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((TypeArg) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}

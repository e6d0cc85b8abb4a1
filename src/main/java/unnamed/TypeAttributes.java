/*
 * inherit keeps the constructor and arguments of type but takes the nullability of from, so a
 * non-null type inheriting from a nullable one becomes nullable.
 */
package unnamed;

public final class TypeAttributes {
    /** A flexible type is returned as it is: its bounds keep their own nullability. */
    public static ConcreteType inherit(ConcreteType type, ConcreteType from) {
        return type instanceof PlainType && from instanceof PlainType
                ? new PlainType(type.getConstructor(), type.getArguments(), ((PlainType) from).nullable) : type;
    }
}

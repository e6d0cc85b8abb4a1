/*
 * A cache key on either a Class or a ResolvedType, plus a typed flag. Two keys on the same target
 * with different flags are different keys.
 */
package unnamed;

/** A key on a Class or a ResolvedType; the two never match each other. */
public final class SerializerKey {
    private final Object type;
    private final boolean typed;

    public SerializerKey(ResolvedType type, boolean typed) {
        this.type = type;
        this.typed = typed;
    }

    public SerializerKey(Class type, boolean typed) {
        this.type = type;
        this.typed = typed;
    }

    @Override
    public boolean equals(Object o) {
        // Class.equals is identity and ResolvedType.equals needs a ResolvedType, so a Class key
        // never matches a ResolvedType key.
        return o instanceof SerializerKey && typed == ((SerializerKey) o).typed && type.equals(((SerializerKey) o).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (typed ? 1 : 0);
    }
}

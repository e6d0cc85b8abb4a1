/*
 * A set backed by BackingMap. first returns the earliest added item, or null when the set is
 * empty, and addAll adds the other set's items one at a time.
 */
package unnamed;

/** Distinct types in insertion order. */
public final class TypeSet {
    public static final TypeSet EMPTY = new TypeSet();
    public final BackingMap backing = new BackingMap();

    public void add(Object type) {
        backing.put(type);
    }

    public void addAll(TypeSet other) {
        other.backing.items.forEach(this::add);
    }

    public Object first() {
        return backing.count == 0 ? null : backing.items.get(0);
    }
}

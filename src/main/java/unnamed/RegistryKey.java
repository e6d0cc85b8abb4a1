/*
 * A value key that is equal and hashed by its name string; a null name makes both methods throw.
 */
package unnamed;

public final class RegistryKey {
    private final String name;

    public RegistryKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryKey && name.equals(((RegistryKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}

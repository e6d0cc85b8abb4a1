/*
 * A reflected type reduced to its raw Class and a list of resolved parameters, equal by class
 * identity and list equality. For example, List<String> becomes raw List.class with one parameter,
 * String.class, which itself has none.
 */
package unnamed;

import java.util.List;

public final class ResolvedType {
    public final Class raw;
    public final List parameters;

    public ResolvedType(Class raw, List parameters) {
        this.raw = raw;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResolvedType && raw == ((ResolvedType) o).raw && parameters.equals(((ResolvedType) o).parameters);
    }

    @Override
    public int hashCode() {
        return raw.hashCode() * 31 + parameters.hashCode();
    }
}

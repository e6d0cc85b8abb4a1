/*
 * Carries a default type and the set of type parameters already visited; visiting returns a new
 * object and leaves this one unchanged.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ErasureOptions {
    public final PlainType defaultType;
    public final Set visited;

    public ErasureOptions(PlainType defaultType, Set visited) {
        this.defaultType = defaultType;
        this.visited = visited;
    }

    public ErasureOptions visiting(TypeParam parameter) {
        // A null visited set is read as empty, so the result's set is never null.
        Set set = new HashSet();
        if (visited != null) {
            set.addAll(visited);
        }
        set.add(parameter);
        return new ErasureOptions(defaultType, set);
    }

    @Override
    public boolean equals(Object o) {
        ErasureOptions other = o instanceof ErasureOptions ? (ErasureOptions) o : null;
        // A null visited set and an empty one are not equal here, so they make different keys.
        return other != null && Objects.equals(other.defaultType, defaultType) && Objects.equals(other.visited, visited);
    }

    @Override
    public int hashCode() {
        return Objects.hash(defaultType, visited);
    }
}

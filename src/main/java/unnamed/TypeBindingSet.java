/*
 * Wraps the bindings map by reference; TypeResolver reads it by variable name.
 */
package unnamed;

import java.util.Map;

/** Type variable names to their ResolvedType. */
public final class TypeBindingSet {
    public final Map bindings;

    public TypeBindingSet(Map bindings) {
        this.bindings = bindings;
    }
}

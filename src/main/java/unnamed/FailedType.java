/*
 * A concrete type that carries only an error message: no declaration, no arguments, and a fresh
 * empty TypeConstructor on each call.
 */
package unnamed;

import java.util.List;

public final class FailedType extends ConcreteType {
    public final String message;

    public FailedType(String message) {
        this.message = message;
    }

    @Override
    public TypeConstructor getConstructor() {
        return new TypeConstructor(null, List.of());
    }

    @Override
    public List getArguments() {
        return List.of();
    }
}

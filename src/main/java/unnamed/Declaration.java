package unnamed;

import java.util.List;

/**
 * Each declaration builds its own TypeConstructor, passing itself and its parameters.
 */
public abstract class Declaration {
    public final TypeConstructor constructor;

    Declaration(List parameters) {
        constructor = new TypeConstructor(this, parameters);
    }
}

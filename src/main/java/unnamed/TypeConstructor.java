/*
 * A declaration plus a parameter list. With no equals, instances compare by identity, which
 * PlainType.equals relies on. The declaration may be null.
 */
package unnamed;

import java.util.List;

public final class TypeConstructor {
    private final Declaration declaration;
    private final List parameters;

    public TypeConstructor(Declaration declaration, List parameters) {
        this.declaration = declaration;
        this.parameters = parameters;
    }

    public Declaration getDeclaration() {
        return declaration;
    }

    public List getParameters() {
        return parameters;
    }
}

/*
 * get maps a type whose declaration is a TypeParam to that parameter's replacement, or to null
 * when it is unmapped; any other type comes back wrapped as its own TypeArg.
 */
package unnamed;

import java.util.Map;

public final class Substitution {
    private final Map arguments;

    /** arguments: TypeParam to the TypeArg that replaces it. */
    public Substitution(Map arguments) {
        this.arguments = arguments;
    }

    public TypeArg get(TypeRef type) {
        Declaration declaration = type.getConstructor().getDeclaration();
        return declaration instanceof TypeParam ? (TypeArg) arguments.get(declaration) : new TypeArg(type);
    }
}

/*
 * Rewrites a type by replacing its type parameters through the Substitution, descending into
 * flexible bounds and type arguments. Rebuilt types keep their nullability, and a type with
 * nothing to replace is returned as the same instance.
 */
package unnamed;

import java.util.ArrayList;

public final class Substitutor {
    public final Substitution substitution;

    public Substitutor(Substitution substitution) {
        this.substitution = substitution;
    }

    /** The model has no use-site variance: every position takes the argument's type. */
    public ConcreteType substitute(ConcreteType type, Projection projection) {
        if (type instanceof FlexType) {
            FlexType flex = (FlexType) type;
            // Both bounds must come back as PlainType, or the casts throw.
            return FlexTypes.create((PlainType) substitute(flex.lower, projection), (PlainType) substitute(flex.upper, projection));
        }
        if (type.getConstructor().getDeclaration() instanceof TypeParam) {
            TypeArg mapped = substitution.get(type);
            // The replacement keeps its own nullability, and an unmapped parameter stays as it is.
            return mapped == null ? type : mapped.getType().unwrap();
        }
        if (type.getArguments().isEmpty()) {
            return type;
        }
        ArrayList arguments = new ArrayList();
        for (Object argument : type.getArguments()) {
            // Star arguments pass through unchanged; for example, List<T> with T mapped to String
            // becomes List<String>.
            arguments.add(argument instanceof StarArg ? argument : new TypeArg(substitute(((TypeArg) argument).getType().unwrap(), projection)));
        }
        return TypeCopies.replaceArguments((PlainType) type, arguments, null, 2);
    }
}

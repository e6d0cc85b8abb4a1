/*
 * Turns a reflected Type into a ResolvedType by recursion. Classes stand alone, parameterized
 * types resolve each argument, type variables come from the bindings by name, and wildcards take
 * their first upper bound. The context is passed along but never read.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;

public final class TypeResolver {
    public ResolvedType resolve(Object context, Type type, TypeBindingSet bindings) {
        if (type instanceof Class) {
            return new ResolvedType((Class) type, new ArrayList());
        }
        if (type instanceof ParameterizedType) {
            ArrayList parameters = new ArrayList();
            // For example, Map<String, ? extends T> with T bound to Integer gives Map over
            // [String, Integer].
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                parameters.add(resolve(context, argument, bindings));
            }
            return new ResolvedType((Class) ((ParameterizedType) type).getRawType(), parameters);
        }
        if (type instanceof TypeVariable) {
            ResolvedType bound = (ResolvedType) bindings.bindings.get(((TypeVariable) type).getName());
            // An unbound variable becomes Object with no parameters.
            return bound != null ? bound : new ResolvedType(Object.class, new ArrayList());
        }
        if (type instanceof WildcardType) {
            // A ? super X wildcard has Object as its upper bound, so it resolves to Object.
            return resolve(context, ((WildcardType) type).getUpperBounds()[0], bindings);
        }
        Failures.illegalArgument("Unsupported type: " + type);
        return null;
    }
}

/*
 * starred replaces every argument with a star for the matching constructor parameter and keeps the
 * type's nullability. A constructor with two parameters gives two StarArgs; a constructor with no
 * declaration gives null.
 */
package unnamed;

import java.util.ArrayList;

public final class StarProjections {
    public static PlainType starred(PlainType type) {
        TypeConstructor constructor = type.getConstructor();
        if (constructor.getDeclaration() == null) {
            return null;
        }
        ArrayList arguments = new ArrayList();
        for (Object parameter : constructor.getParameters()) {
            arguments.add(new StarArg((TypeParam) parameter));
        }
        return TypeCopies.replaceArguments(type, arguments, null, 2);
    }
}

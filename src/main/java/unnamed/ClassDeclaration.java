/*
 * A Declaration that only forwards its parameters to the base constructor.
 */
package unnamed;

import java.util.List;

public final class ClassDeclaration extends Declaration {
    public ClassDeclaration(List parameters) {
        super(parameters);
    }
}

/*
 * Pairs the return value's TypeQualifier with a list of parameter qualifiers, both kept as given.
 */
package unnamed;

import java.util.List;

public final class MethodSignature {
    public final TypeQualifier returnQualifier;
    public final List parameterQualifiers;

    public MethodSignature(TypeQualifier returnQualifier, List parameterQualifiers) {
        this.returnQualifier = returnQualifier;
        this.parameterQualifiers = parameterQualifiers;
    }
}

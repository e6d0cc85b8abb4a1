/*
 * parameter appends in call order, so the calls must follow the method's declared parameter order;
 * returns replaces any earlier return type.
 */
package unnamed;

import java.util.ArrayList;

/** Collects one method's JVM type names, each paired with its TypeQualifier. */
public final class SignatureBuilder {
    public final ArrayList parameters = new ArrayList();
    /**
     * Null until returns is called.
     */
    public NamedPair returnType;

    // The holder and name say which method is built; nothing here reads them.
    public SignatureBuilder(TaggedHolder holder, String name) {
    }

    public void parameter(String type, TypeQualifier qualifier) {
        parameters.add(new NamedPair(type, qualifier));
    }

    public void returns(String type, TypeQualifier qualifier) {
        returnType = new NamedPair(type, qualifier);
    }
}

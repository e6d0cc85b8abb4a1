/*
 * Base for TypeRefs that are already concrete: unwrap returns the object itself.
 */
package unnamed;

public abstract class ConcreteType implements TypeRef {
    @Override
    public ConcreteType unwrap() {
        return this;
    }
}

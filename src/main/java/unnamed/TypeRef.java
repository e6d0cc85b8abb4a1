/*
 * A view of a type: its constructor, its arguments, and unwrap to a ConcreteType.
 */
package unnamed;

import java.util.List;

public interface TypeRef {
    TypeConstructor getConstructor();

    List getArguments();

    ConcreteType unwrap();
}

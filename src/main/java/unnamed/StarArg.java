/*
 * Its argument type is the parameter's constructor with no arguments and not nullable.
 */
package unnamed;

import java.util.List;

/** A star projection; its type is the bare parameter it stands for. */
public final class StarArg extends TypeArg {
    public StarArg(TypeParam parameter) {
        super(new PlainType(parameter.constructor, List.of(), false));
    }
}

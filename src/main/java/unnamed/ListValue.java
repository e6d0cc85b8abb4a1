/*
 * Wraps a list of values; EMPTY shares one unmodifiable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListValue {
    public static final ListValue EMPTY = new ListValue(Collections.emptyList());
    public final List values;

    public ListValue(List values) {
        this.values = values;
    }
}

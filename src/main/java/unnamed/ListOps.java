package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/**
 * Small list and string helpers; each returns a new list or string and leaves its inputs
 * unchanged.
 */
public final class ListOps {
    /** defaults is the caller's mask of defaulted arguments and changes nothing here. */
    public static String join(Iterable items, String separator, String prefix, String postfix, Function transform, int defaults) {
        // A null prefix or postfix counts as empty, and the separator goes only between items: [1,
        // 2] with ", ", "[" and "]" gives "[1, 2]".
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        String sep = "";
        for (Object item : items) {
            sb.append(sep).append(transform.apply(item));
            sep = separator;
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    public static Object getOrNull(int index, List list) {
        // Out-of-range indexes, negative ones included, give null, as does a stored null element.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static ArrayList plus(List a, List b) {
        ArrayList list = new ArrayList(a);
        list.addAll(b);
        return list;
    }

    public static ArrayList toList(Collection items) {
        return new ArrayList(items);
    }
}

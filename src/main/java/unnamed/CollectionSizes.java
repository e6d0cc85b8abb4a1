package unnamed;

import java.util.Collection;

/**
 * Size hint: a Collection's exact size, and 10 for any other iterable.
 */
public final class CollectionSizes {
    public static int hint(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}

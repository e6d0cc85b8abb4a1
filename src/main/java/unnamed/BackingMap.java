/*
 * Keeps a list of distinct items, counting each first-time add; compact trims spare capacity.
 */
package unnamed;

import java.util.ArrayList;

public final class BackingMap {
    final ArrayList items = new ArrayList();
    public int count;

    void put(Object item) {
        if (!items.contains(item)) {
            items.add(item);
            count++;
        }
    }

    public void compact() {
        items.trimToSize();
    }
}

/*
 * Keeps high-speed sizes behind a LazyValue and intersects lists of sizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HighSpeedSizes {
    public final LazyValue supported;

    public HighSpeedSizes(List sizes) {
        supported = new LazyValue(() -> sizes);
    }

    /** The sizes that every list holds, in the first list's order. */
    public static List commonSizes(List sizeLists) {
        ArrayList common = new ArrayList();
        if (!sizeLists.isEmpty()) {
            common.addAll((List) sizeLists.get(0));
            for (Object sizes : sizeLists) {
                // retainAll uses Size.equals; e.g. [a, b, c] and [c, a] give [a, c]. An empty
                // input list gives an empty result.
                common.retainAll((List) sizes);
            }
        }
        return common;
    }
}

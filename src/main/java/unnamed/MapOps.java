package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapOps {
    /** A HashMap capacity that holds expected entries without growing. */
    public static int capacity(int expected) {
        // Example: 10 gives 10 / 0.75 + 1 = 14.33, cast to 14; 2 gives 3.
        return expected < 3 ? expected + 1 : (int) (expected / 0.75f + 1);
    }

    public static LinkedHashMap merge(Map a, Map b) {
        // b's values win on shared keys, and a's keys keep their order first.
        LinkedHashMap map = new LinkedHashMap(a);
        map.putAll(b);
        return map;
    }
}

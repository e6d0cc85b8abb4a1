/*
 * Thread-safe memo: compute runs once per key and its result is kept. A null result is not stored,
 * so it is computed again next time, and a null key throws.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class MemoCache {
    private final Map values = new ConcurrentHashMap();
    private final Function compute;

    MemoCache(Function compute) {
        this.compute = compute;
    }

    public Object get(Object key) {
        return values.computeIfAbsent(key, k -> compute.apply(k));
    }
}

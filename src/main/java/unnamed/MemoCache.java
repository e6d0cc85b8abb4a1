package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MemoCache {
    private final Map values = new ConcurrentHashMap();
    private final NativeDecoder compute;

    MemoCache(NativeDecoder compute) {
        this.compute = compute;
    }

    public Object get(Object key) {
        return values.computeIfAbsent(key, k -> compute.apply(k));
    }
}

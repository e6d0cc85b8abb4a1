package unnamed;

/** An object pool of a fixed number of slots. */
public final class Pool {
    private final Object[] slots;
    private int count;

    public Pool(int size) {
        slots = new Object[size];
    }

    public synchronized Object acquire() {
        if (count == 0) {
            return null;
        }
        Object item = slots[--count];
        slots[count] = null;
        return item;
    }

    /** False when the pool is full. */
    public synchronized boolean release(Object item) {
        if (count == slots.length) {
            return false;
        }
        slots[count++] = item;
        return true;
    }
}

/*
 * Holds a fixed array of slots; a negative size throws NegativeArraySizeException.
 */
package unnamed;

/** An object pool of a fixed number of slots. */
public final class Pool {
    private final Object[] slots;

    public Pool(int size) {
        slots = new Object[size];
    }
}

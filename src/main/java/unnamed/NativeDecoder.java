package unnamed;

/** A one-argument function. */
public interface NativeDecoder {
    Object apply(Object input);
}

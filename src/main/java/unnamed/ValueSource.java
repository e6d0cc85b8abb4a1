package unnamed;

/** The source a kind-2 holder keeps; nothing is called on it. */
public interface ValueSource {
}

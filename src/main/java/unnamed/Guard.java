package unnamed;

/** A plain lock object. */
public final class Guard {
}

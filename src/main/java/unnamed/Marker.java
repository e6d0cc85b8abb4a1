package unnamed;

public final class Marker {
    public static final Marker instance = new Marker();

    private Marker() {
    }
}

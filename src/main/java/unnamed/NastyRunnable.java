package unnamed;

/** Receives a channel's reply. */
public interface NastyRunnable {
    void reply(Object reply);
}

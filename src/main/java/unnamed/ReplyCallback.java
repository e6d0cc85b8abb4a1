/*
 * A one-method callback that is handed the reply object once it arrives.
 */
package unnamed;

/** Receives a channel's reply. */
public interface ReplyCallback {
    void reply(Object reply);
}

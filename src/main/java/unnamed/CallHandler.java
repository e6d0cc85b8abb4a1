/*
 * Channel calls this for each decoded message and encodes its return value as the reply.
 */
package unnamed;

/** Answers a method call that arrives on a Channel. */
public interface CallHandler {
    Object onCall(String method, Object arguments);
}

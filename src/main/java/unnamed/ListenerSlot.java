/*
 * A mutable holder for one InputConnectionFactory, null until assigned.
 */
package unnamed;

public final class ListenerSlot {
    public InputConnectionFactory owner;
}

/*
 * Pairs an Event with its numeric id and a TransportTarget made of a backend name and a priority.
 */
package unnamed;

public final class StoredEvent {
    public final long id;
    public final TransportTarget target;
    public final Event event;

    public StoredEvent(long id, TransportTarget target, Event event) {
        this.id = id;
        this.target = target;
        this.event = event;
    }
}

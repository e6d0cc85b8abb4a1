/*
 * Immutable view of one event built from an EventBuilder; toBuilder goes back the other way for
 * edits.
 */
package unnamed;

import java.util.HashMap;

public final class Event {
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    public final Encoding encoding;
    public final byte[] payload;
    public final Integer code;
    public final HashMap metadata;

    Event(EventBuilder b) {
        transportName = b.transportName;
        timestampMs = b.timestampMs;
        uptimeMs = b.uptimeMs;
        encoding = b.encoding;
        payload = b.payload;
        code = b.code;
        // Metadata is copied, so later builder changes do not reach this event; the payload array
        // is shared, not copied.
        metadata = new HashMap(b.metadata);
    }

    public EventBuilder toBuilder() {
        EventBuilder b = new EventBuilder();
        b.transportName = transportName;
        b.timestampMs = timestampMs;
        b.uptimeMs = uptimeMs;
        b.encoding = encoding;
        b.payload = payload;
        b.code = code;
        b.metadata.putAll(metadata);
        return b;
    }
}

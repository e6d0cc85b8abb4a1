/*
 * Fields are filled in before build; each build copies metadata, so one builder can make several
 * events.
 */
package unnamed;

import java.util.HashMap;

public final class EventBuilder {
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public Encoding encoding;
    public byte[] payload;
    public Integer code;
    public HashMap metadata = new HashMap();

    public EventBuilder addMetadata(String name, String value) {
        // A repeated name replaces the earlier value.
        metadata.put(name, value);
        return this;
    }

    public Event build() {
        return new Event(this);
    }
}

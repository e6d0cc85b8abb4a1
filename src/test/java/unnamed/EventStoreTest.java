/*
 * Writes rows straight into EventStore's transport_contexts, events and event_metadata tables,
 * then reads them back through a TaggedHolder load for one backend and priority. The checks cover
 * filtering on both target fields, metadata grouped per event, defaults for an absent code and
 * encoding, and the load limit from the store's config.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private final EventStore store = new EventStore(RuntimeEnvironment.getApplication(), "e.db", new StoreConfig(10));
    private final SQLiteDatabase db = store.getWritableDatabase();

    private long insert(String table, Object... pairs) {
        ContentValues v = new ContentValues();
        // Arguments alternate column name and value. A byte array goes in as a blob, a null value
        // leaves the column out of the insert, and anything else is stored as its string form.
        for (int i = 0; i < pairs.length; i += 2) {
            Object o = pairs[i + 1];
            if (o instanceof byte[]) v.put((String) pairs[i], (byte[]) o);
            else if (o != null) v.put((String) pairs[i], o.toString());
        }
        return db.insert(table, null, v);
    }

    private long event(long ctx, String name, Object code, String encoding) {
        // The timestamp is 100 plus the context id, so an event of context 1 must come back with
        // 101.
        return insert("events", "context_id", ctx, "transport_name", name, "timestamp_ms", 100 + ctx, "uptime_ms", 7,
                "payload_encoding", encoding, "payload", name.getBytes(), "code", code, "inline", 1);
    }

    private List load(String backend, int priority) {
        return (List) new TaggedHolder(1, new StoreHolder(store), new TransportTarget(backend, priority)).execute();
    }

    @Test
    public void loadsTargetEventsWithMetadata() {
        long a = insert("transport_contexts", "backend_name", "a", "priority", 1);
        long b = insert("transport_contexts", "backend_name", "b", "priority", 1);
        long[] ids = {event(a, "e1", 5, null), event(a, "e2", null, "json"), event(a, "e3", 3, null)};
        long other = event(b, "o", 1, null);
        insert("event_metadata", "event_id", ids[0], "name", "k", "value", "v");
        insert("event_metadata", "event_id", ids[0], "name", "k2", "value", "v2");
        insert("event_metadata", "event_id", ids[2], "name", "k", "value", "w");
        // Metadata on the event of context b must not appear among the events loaded for a.
        insert("event_metadata", "event_id", other, "name", "k", "value", "x");

        List events = load("a", 1);
        assertEquals(3, events.size());
        for (int i = 0; i < 3; i++) {
            StoredEvent e = (StoredEvent) events.get(i);
            assertEquals(ids[i], e.id);
            assertEquals("e" + (i + 1), e.event.transportName);
            assertEquals(100 + a, e.event.timestampMs);
            assertEquals(7, e.event.uptimeMs);
            assertArrayEquals(e.event.transportName.getBytes(), e.event.payload);
        }
        Event e1 = ((StoredEvent) events.get(0)).event;
        Event e2 = ((StoredEvent) events.get(1)).event;
        assertEquals(Map.of("k", "v", "k2", "v2"), e1.metadata);
        assertEquals(Map.of("k", "w"), ((StoredEvent) events.get(2)).event.metadata);
        assertTrue(e2.metadata.isEmpty());
        assertEquals(Integer.valueOf(5), e1.code);
        assertNull(e2.code);
        // A missing encoding yields the very DEFAULT_ENCODING instance, not an equal copy.
        assertSame(EventStore.DEFAULT_ENCODING, e1.encoding);
        assertEquals("json", e2.encoding.name);

        // maxLoadCount is read on each load, so lowering it after setup cuts the next load to two
        // of the three events.
        store.config.maxLoadCount = 2;
        assertEquals(2, load("a", 1).size());
    }

    @Test
    public void unknownTargetLoadsNothing() {
        long a = insert("transport_contexts", "backend_name", "a", "priority", 1);
        event(a, "e1", 5, null);
        // Backend a with priority 2 matches no context, so both fields must match.
        assertTrue(load("a", 2).isEmpty());
        assertTrue(load("c", 1).isEmpty());
    }
}

/*
 * A Function chosen by kind; kind 2 fills the map held in first from a cursor and returns null, so
 * callers read the map afterwards.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/** Kind 2 reads each event_metadata row (event_id, name, value) into a map of event id to a Set of MetadataEntry. */
public final class TaggedFunction implements Function {
    public final int kind;
    public final Object first;

    public TaggedFunction(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 2: {
                Cursor cursor = (Cursor) input;
                Map metadata = (Map) first;
                // Reads from the cursor's current position to the end, so any rows before that
                // position are skipped.
                while (cursor.moveToNext()) {
                    // Keys are boxed Long, so a lookup with an Integer id misses; rows (5, a, 1)
                    // and (5, b, 2) both land in the set under 5L.
                    Set entries = (Set) metadata.computeIfAbsent(cursor.getLong(0), id -> new HashSet());
                    entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            default:
                Failures.noBranchMatched();
                return null;
        }
    }
}

/*
 * kind chooses what apply does, and only kind 9 is handled; the two-value constructor sets kind 0,
 * so calling apply on such an object always throws IllegalStateException.
 */
package unnamed;

import android.database.Cursor;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * The two-value form made with a CameraDetails and a sensor size serves supportedSizes. Kind 9,
 * made with an EventStore, a list and a target, reads each events row of a cursor into the list.
 */
public final class PairedHolder implements Function {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PairedHolder(Object first, Object second) {
        this(first, second, null, 0);
    }

    public PairedHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 9: {
                // Columns as queried by TaggedHolder.apply: _id, transport_name, timestamp_ms,
                // uptime_ms, payload_encoding, payload, code, inline.
                Cursor cursor = (Cursor) input;
                // Reads every remaining row from the cursor's current position and leaves the
                // cursor open. Metadata is not read, so every event gets empty metadata.
                while (cursor.moveToNext()) {
                    EventBuilder builder = new EventBuilder();
                    builder.transportName = cursor.getString(1);
                    builder.timestampMs = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    // A NULL payload_encoding gets the shared DEFAULT_ENCODING object.
                    builder.encoding = cursor.isNull(4) ? EventStore.DEFAULT_ENCODING : new Encoding(cursor.getString(4));
                    builder.payload = cursor.getBlob(5);
                    // code is boxed, so a NULL column stays null rather than becoming 0.
                    builder.code = cursor.isNull(6) ? null : cursor.getInt(6);
                    ((List) second).add(new StoredEvent(cursor.getLong(0), (TransportTarget) third, builder.build()));
                }
                return null;
            }
            default:
                // Always throws, so the return below never runs.
                Failures.noBranchMatched();
                return null;
        }
    }

    /**
     * The camera's output sizes for the config's input format, largest first, none larger than the
     * sensor size when it is known.
     */
    public List supportedSizes(UseCaseSettings config) {
        Size sensor = (Size) second;
        ArrayList sizes = new ArrayList();
        for (Size size : (List<Size>) ((CameraDetails) first).getOutputSizes(config.getInputFormat())) {
            // Filters by area, not sides: with a 4000x3000 sensor (12,000,000), 4032x3024
            // (12,192,768) is dropped while 3000x4000 stays. A null sensor size keeps every size.
            if (sensor == null || Sizes.area(size) <= Sizes.area(sensor)) {
                sizes.add(size);
            }
        }
        // Collections.sort is stable, so sizes of equal area keep their original order.
        Collections.sort(sizes, (a, b) -> Long.compare(Sizes.area((Size) b), Sizes.area((Size) a)));
        return sizes;
    }
}

/*
 * SQLite helper with three tables: transport contexts, events and per-event metadata.
 * inTransaction runs a function against the writable database as one transaction, and readCursor
 * closes a cursor once it has been decoded. getTargetId queries a given database through
 * readCursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Function;

public final class EventStore extends SQLiteOpenHelper {
    public static final Encoding DEFAULT_ENCODING = new Encoding("default");
    public final StoreConfig config;

    public EventStore(Context context, String name, StoreConfig config) {
        // Schema version 1; onCreate runs only when the database file is first created.
        super(context, name, null, 1);
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, inline BOOLEAN NOT NULL)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Object inTransaction(Function body) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // If body throws, setTransactionSuccessful is skipped, and endTransaction rolls
            // everything back before the exception propagates.
            Object result = body.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Long getTargetId(SQLiteDatabase db, TransportTarget target) {
        // Priority is matched as text; the first matching row's _id is returned, or null when no
        // row matches.
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ?", new String[]{target.backendName, String.valueOf(target.priority)}, null, null, null);
        return (Long) readCursor(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    public static Object readCursor(Cursor cursor, Function decoder) {
        try {
            // finally closes the cursor even when the decoder throws.
            return decoder.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}

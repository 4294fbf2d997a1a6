/*
 * Static helpers each take the database or cursor as their last argument, so callers can wrap them
 * as DatabaseOp or DatabaseSupplier and run them later on the connection they hold. readRow always
 * closes its cursor, persist updates or inserts a context row, cleanUp prunes events by age, and
 * execute only opens a transaction that the caller must end.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import java.util.Map;

/**
 * The event store's database steps, each run as a DatabaseOp on an SQLiteDatabase (or a Cursor)
 * given at run time. Tables: transport_contexts (backend_name, priority, extras,
 * next_request_ms) and events (context_id, timestamp_ms, ...).
 */
public final class CursorMapping {

    /** One step run against the database or cursor passed to apply. */
    public interface DatabaseOp {
        Object apply(Object input);
    }

    /** A step that needs no argument. */
    public interface DatabaseSupplier {
        Object get();
    }

    /**
     * Copies the columns of the cursor's next row into map by column name; returns the map, or
     * null when there is no row.
     */
    public static Object readRow(Map map, Cursor cursor) {
        // The finally block closes the cursor on every path, the no-row case and exceptions
        // included, so the caller must not read the cursor again.
        try {
            if (!cursor.moveToNext()) {
                return null;
            }
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // Every value is read as a string, and a SQL NULL is stored as a null value, so
                // each column name is still present as a key.
                map.put(cursor.getColumnName(i), cursor.isNull(i) ? null : cursor.getString(i));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    /** Runs the query and returns its cursor. */
    public static Object runQuery(String query, SQLiteDatabase db) {
        // No bind arguments are passed, so the query text must be complete on its own.
        return db.rawQuery(query, new String[0]);
    }

    /**
     * Stores when the context may next upload (timestamp in ms), adding the context row when
     * there is none yet.
     */
    public static Object persist(long timestamp, TransportContext context, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("next_request_ms", timestamp);
        // The priority goes in as a string because update's where arguments are strings; the
        // insert below stores it as an int.
        String priority = String.valueOf(PriorityMapper.toValue(context.getPriority()));
        int rows = db.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[] {context.getBackendName(), priority});
        // An update that matched no row means the context is new. The same values, which already
        // hold next_request_ms, then get the key columns and are inserted, so one call covers both
        // cases.
        if (rows < 1) {
            values.put("backend_name", context.getBackendName());
            values.put("priority", PriorityMapper.toValue(context.getPriority()));
            // With null extras the column is left out of the insert; otherwise the bytes are
            // stored as Base64 text.
            if (context.getExtras() != null) {
                values.put("extras", Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
            }
            db.insert("transport_contexts", null, values);
        }
        return null;
    }

    /** Deletes the events stored before the timestamp; returns how many went. */
    public static Object cleanUp(long timestamp, SQLiteDatabase db) {
        // The comparison is strict: an event stamped exactly at the timestamp is kept. The count
        // comes back boxed as an Integer.
        return db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(timestamp)});
    }

    /** Starts a transaction on the database. */
    public static Object execute(SQLiteDatabase db) {
        // Nothing here commits or ends the transaction; the caller must pair it with
        // endTransaction, or with setTransactionSuccessful then endTransaction to keep the
        // changes.
        db.beginTransaction();
        return null;
    }
}

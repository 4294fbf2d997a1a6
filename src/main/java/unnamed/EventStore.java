/*
 * Reads the SQLite event store: handleDatabase joins transport contexts with their events and
 * builds one TransportContext per distinct row, decoding the stored Base64 extras.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import java.util.ArrayList;
import java.util.List;

/**
 * Queries of the event store that read the database given at run time.
 */
public final class EventStore {

    /** A step run on the SQLiteDatabase passed to apply. */
    public interface Transform {
        /**
         * Takes and returns Object, so the caller casts both the database and the result.
         */
        Object apply(Object database);
    }

    /**
     * The transport contexts that have events waiting, each once.
     */
    public static Object handleDatabase(SQLiteDatabase db) {
        List<TransportContext> contexts = new ArrayList<>();
        // The join leaves out contexts no event refers to, and DISTINCT over the three columns
        // turns a context with many events into a single row.
        Cursor cursor = db.rawQuery("SELECT distinct t.backend_name, t.priority, t.extras"
                + " FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            while (cursor.moveToNext()) {
                // Extras may be NULL in the table; null is passed on as is rather than decoded.
                String extras = cursor.getString(2);
                contexts.add(TransportContext.newBuilder()
                        .setBackendName(cursor.getString(0))
                        .setPriority(PriorityMapper.fromValue(cursor.getInt(1)))
                        .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                        .build());
            }
        } finally {
            // Closing in finally frees the cursor even when decoding or building throws.
            cursor.close();
        }
        return contexts;
    }
}

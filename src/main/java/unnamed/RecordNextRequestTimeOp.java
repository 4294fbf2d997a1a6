/*
 * Packs an id and a TransportContext into a CursorMapping.DatabaseOp. Its apply method hands both,
 * together with the database supplied at run time, to CursorMapping.persist and returns the
 * result.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class RecordNextRequestTimeOp implements CursorMapping.DatabaseOp {
    public final long id;
    public final TransportContext payload;

    public RecordNextRequestTimeOp(long id, TransportContext payload) {
        this.id = id;
        this.payload = payload;
    }

    /**
     * Each call makes a new op object. The id and context are fixed at that point and are read
     * later, when apply runs.
     */
    public static CursorMapping.DatabaseOp create(long id, TransportContext payload) {
        return new RecordNextRequestTimeOp(id, payload);
    }

    @Override
    public Object apply(Object db) {
        // The database comes from the caller at run time and must be an SQLiteDatabase.
        return CursorMapping.persist(this.id, this.payload, (SQLiteDatabase) db);
    }
}

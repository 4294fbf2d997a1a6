/*
 * Packs one id into a database operation that runs CursorMapping.cleanUp on the database it is
 * given.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class CleanUpOp implements CursorMapping.DatabaseOp {
    public final long id;

    public CleanUpOp(long id) {
        this.id = id;
    }

    /**
     * Returns the result as the DatabaseOp interface, so callers only hold apply.
     */
    public static CursorMapping.DatabaseOp create(long id) {
        return new CleanUpOp(id);
    }

    /**
     * x must be an SQLiteDatabase, or this cast throws ClassCastException.
     */
    @Override
    public Object apply(Object x) {
        return CursorMapping.cleanUp(this.id, (SQLiteDatabase)x);
    }
}

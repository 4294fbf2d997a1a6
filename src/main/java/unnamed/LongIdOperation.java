package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class LongIdOperation implements nm.b {
    public final long id;

    public LongIdOperation(long id) {
        this.id = id;
    }

    public static nm.b create(long id) {
        return new LongIdOperation(id);
    }

    /**
     * x must be an SQLiteDatabase, or this cast throws ClassCastException.
     */
    @Override
    public Object a(Object x) {
        return nm.a(this.id, (SQLiteDatabase)x);
    }
}

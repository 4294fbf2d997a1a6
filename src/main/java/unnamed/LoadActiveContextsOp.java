/*
 * A transform that hands the database it is applied to to EventStore.handleDatabase and returns
 * that result; getInstance always returns the one shared object.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class LoadActiveContextsOp implements EventStore.Transform {
    public static final LoadActiveContextsOp INSTANCE = new LoadActiveContextsOp();

    public static EventStore.Transform getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object database) {
        // The argument must be a SQLiteDatabase, otherwise the cast throws ClassCastException.
        return EventStore.handleDatabase((SQLiteDatabase) database);
    }
}

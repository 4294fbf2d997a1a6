// Stand-in for the transport runtime's SQLiteEventStore: the event store over the SchemaManager
// database, which also runs work in transactions.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public class SQLiteEventStore implements StatusOracle, TransactionRunner {
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final EventStoreConfig config;
    public final SchemaManager schema;

    public SQLiteEventStore(Clock wallClock, Clock uptimeClock, EventStoreConfig config, SchemaManager schema) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schema = schema;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterable<TransportContext> loadActiveContexts() {
        return (List<TransportContext>) runInTransaction(
                () -> LoadActiveContextsOp.getInstance().apply(schema.getWritableDatabase()));
    }

    /** Removes the events older than the store keeps them; returns how many went. */
    public int cleanUp() {
        long cutOff = wallClock.currentTimeMillis() - config.eventCleanUpAge;
        return (Integer) runInTransaction(
                () -> CleanUpOp.create(cutOff).apply(schema.getWritableDatabase()));
    }

    @Override
    public <T> T runInTransaction(Transaction<T> work) {
        SQLiteDatabase db = schema.getWritableDatabase();
        BeginTransactionOp.create(db).get();
        try {
            T result = work.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}

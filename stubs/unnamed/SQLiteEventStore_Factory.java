// Stand-in for the transport runtime's SQLiteEventStore factory.
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SQLiteEventStore_Factory {
    public static Factory<SQLiteEventStore> create(Provider wallClock, Provider uptimeClock, Provider config,
            Provider schema) {
        return () -> new SQLiteEventStore((Clock) wallClock.get(), (Clock) uptimeClock.get(),
                (EventStoreConfig) config.get(), (SchemaManager) schema.get());
    }
}

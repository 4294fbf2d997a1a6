// Stand-in for the transport runtime's schema version module.
package unnamed;

import dagger.internal.Factory;

public final class EventStoreModule_SchemaVersionFactory {
    public static Factory<Integer> create() {
        return () -> SchemaManager.SCHEMA_VERSION;
    }
}

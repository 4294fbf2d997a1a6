// Stand-in for the transport runtime's event store settings module: create() provides the defaults.
package unnamed;

import dagger.internal.Factory;

public final class EventStoreModule_StoreConfigFactory {
    public static Factory<EventStoreConfig> create() {
        return EventStoreConfig::new;
    }
}

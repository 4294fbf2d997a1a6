// Stand-in for the transport runtime's event store settings: how much the store keeps.
package unnamed;

public final class EventStoreConfig {
    public final long maxStorageSizeInBytes = 10 * 1024 * 1024;
    public final int loadBatchSize = 200;
    public final long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;
}

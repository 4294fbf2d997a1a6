/*
 * Maps each message class to its ReaderSchema in one process-wide instance. Lookup goes by exact
 * runtime class, so a subclass is not found through its parent's registration.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The schemas of the message classes, registered once per class.
 */
public final class SchemaRegistry {

    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * A concurrent map, so registration and lookup can run on different threads without extra
     * locking.
     */
    public final ConcurrentHashMap<Class<?>, ReaderSchema<?>> schemas = new ConcurrentHashMap<>();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> messageType, ReaderSchema<T> schema) {
        // A second registration for the same class replaces the first.
        schemas.put(messageType, schema);
    }

    @SuppressWarnings("unchecked")
    public <T> ReaderSchema<T> schemaFor(Class<T> messageType) {
        ReaderSchema<T> schema = (ReaderSchema<T>) schemas.get(messageType);
        if (schema == null) {
            // An unregistered class fails here at once instead of handing null to the caller.
            throw new IllegalArgumentException("No schema for message type " + messageType.getName());
        }
        return schema;
    }

    @SuppressWarnings("unchecked")
    public <T> ReaderSchema<T> schemaForMessage(T message) {
        return schemaFor((Class<T>) message.getClass());
    }
}

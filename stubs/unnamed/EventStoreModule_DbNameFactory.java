// Stand-in for the transport runtime's database name module.
package unnamed;

import dagger.internal.Factory;

public final class EventStoreModule_DbNameFactory {
    public static Factory<String> create() {
        return () -> "com.google.android.datatransport.events";
    }
}

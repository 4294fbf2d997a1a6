// Stand-in for the transport runtime's schema version module (R8 name sl).
package unnamed;

import dagger.internal.Factory;

public final class sl {
    public static Factory<Integer> a() {
        return () -> um.SCHEMA_VERSION;
    }
}

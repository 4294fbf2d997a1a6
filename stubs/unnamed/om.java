// Stand-in for the transport runtime's SQLiteEventStore factory (R8 name om).
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class om {
    public static Factory<nm> a(Provider wallClock, Provider uptimeClock, Provider config, Provider schema) {
        return () -> new nm((Clock) wallClock.get(), (Clock) uptimeClock.get(), (tl) config.get(), (um) schema.get());
    }
}

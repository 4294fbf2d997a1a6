// Stand-in for the TransportRuntime factory (R8 name nj).
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class nj {
    public static Factory<lj> a(Provider wallClock, Provider uptimeClock, Provider scheduler, Provider uploader,
            Provider initializer) {
        return () -> new lj((Clock) wallClock.get(), (Clock) uptimeClock.get(), (mk) scheduler.get(),
                (fl) uploader.get(), (jl) initializer.get());
    }
}

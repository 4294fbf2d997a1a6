// Stand-in for the transport runtime's work scheduler module (R8 name sk).
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class sk {
    public static Factory<ll> a(Provider context, Provider eventStore, Provider config, Provider clock) {
        return () -> new ll((Context) context.get(), (nm) eventStore.get(), (zk) config.get());
    }
}

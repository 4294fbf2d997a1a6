// Stand-in for the transport runtime's SchemaManager factory.
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchemaManager_Factory {
    public static Factory<SchemaManager> create(Provider context, Provider name, Provider version) {
        return () -> new SchemaManager((Context) context.get(), (String) name.get(), (Integer) version.get());
    }
}

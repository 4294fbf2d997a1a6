// Stand-in for the transport runtime's executor module (R8 name ej): a() provides the single
// background thread that runs transport work.
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ej {
    public static Factory<Executor> a() {
        return Executors::newSingleThreadExecutor;
    }
}

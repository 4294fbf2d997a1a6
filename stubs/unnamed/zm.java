// Stand-in for the transport runtime's uptime clock module (R8 name zm): a() provides a clock
// that counts milliseconds since boot and never jumps.
package unnamed;

import android.os.SystemClock;
import dagger.internal.Factory;

public final class zm {
    public static Factory<Clock> a() {
        return () -> SystemClock::elapsedRealtime;
    }
}

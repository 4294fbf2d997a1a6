// Stand-in for the transport runtime's uptime clock module: create() provides a clock that counts
// milliseconds since boot and never jumps.
package unnamed;

import android.os.SystemClock;
import dagger.internal.Factory;

public final class TimeModule_UptimeClockFactory {
    public static Factory<Clock> create() {
        return () -> SystemClock::elapsedRealtime;
    }
}

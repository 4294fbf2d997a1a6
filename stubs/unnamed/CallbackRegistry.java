// Stand-in for the ads SDK's registry of ad callbacks waiting to be delivered.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry {
    public final List<PendingAdCallback> pending = new ArrayList<>();

    public static List<PendingAdCallback> getPendingCallbacks(CallbackRegistry registry) {
        return registry.pending;
    }
}

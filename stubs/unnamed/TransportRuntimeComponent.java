// Stand-in for the transport runtime's Dagger component type: getEventStore() gives the event
// store, getTransportRuntime() the runtime; its Builder takes the application context.
package unnamed;

import android.content.Context;

public abstract class TransportRuntimeComponent {
    public abstract StatusOracle getEventStore();

    public abstract TransportRuntime getTransportRuntime();

    public interface Builder {
        TransportRuntimeComponent build();

        Builder setApplicationContext(Context context);
    }
}

// Stand-in for the transport runtime's backend registry: gives each backend its
// CreationContext from the CreationContextFactory.
package unnamed;

import android.content.Context;

public final class MetadataBackendRegistry {
    public final Context context;
    public final CreationContextFactory creationContextFactory;

    public MetadataBackendRegistry(Context context, CreationContextFactory creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }

    /**
     * The runtime's get gives a TransportBackend; this gives a CreationContext.
     */
    public CreationContext contextFor(String backendName) {
        return creationContextFactory.create(backendName);
    }
}

package unnamed;

import java.util.Set;

/**
 * Accepts send requests for the backends it knows and hands them to a Scheduler; failures go to
 * the request's ErrorCallback.
 */
public class Presenter {
    public final Set<String> backendNames;

    public Presenter(Set<String> backendNames) {
        this.backendNames = backendNames;
    }

    public static void execute(Presenter presenter, TransportContext request, ErrorCallback callback,
            Scheduler scheduler) {
        if (!presenter.backendNames.contains(request.getBackendName())) {
            callback.onError(new IllegalArgumentException(
                    String.format("Transport backend '%s' is not registered", request.getBackendName())));
            return;
        }
        try {
            scheduler.schedule(request, 1);
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}

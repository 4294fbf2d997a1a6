/*
 * Checks a request's backend name against a fixed set before scheduling it. Every outcome other
 * than a successful schedule ends at the ErrorCallback.
 */
package unnamed;

import java.util.Set;

/**
 * Accepts send requests for the backends it knows and hands them to a Scheduler; failures go to
 * the request's ErrorCallback.
 */
public class RegisteredBackends {
    public final Set<String> backendNames;

    public RegisteredBackends(Set<String> backendNames) {
        this.backendNames = backendNames;
    }

    public static void execute(RegisteredBackends backends, TransportContext request, ErrorCallback callback,
            Scheduler scheduler) {
        // An unknown backend fails straight away with IllegalArgumentException, and the return
        // keeps the request away from the scheduler.
        if (!backends.backendNames.contains(request.getBackendName())) {
            callback.onError(new IllegalArgumentException(
                    String.format("Transport backend '%s' is not registered", request.getBackendName())));
            return;
        }
        // Any exception thrown by schedule is caught and passed to the callback rather than
        // reaching the caller.
        try {
            scheduler.schedule(request, 1);
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}

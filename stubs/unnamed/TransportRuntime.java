// Stand-in for the TransportRuntime: starts the initializer and sends each transport context's
// events through the scheduler.
package unnamed;

public class TransportRuntime {
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final DefaultScheduler scheduler;
    public final Uploader uploader;

    public TransportRuntime(Clock wallClock, Clock uptimeClock, DefaultScheduler scheduler, Uploader uploader,
            WorkInitializer initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        initializer.ensureContextsScheduled();
    }

    public void send(TransportContext transportContext, ErrorCallback callback) {
        scheduler.schedule(transportContext, callback);
    }
}

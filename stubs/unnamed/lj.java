// Stand-in for the TransportRuntime (R8 name lj): starts the initializer and sends each
// transport context's events through the scheduler.
package unnamed;

public class lj {
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final mk scheduler;
    public final fl uploader;

    public lj(Clock wallClock, Clock uptimeClock, mk scheduler, fl uploader, jl initializer) {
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

// Stand-in for the transport runtime's time module: eventClock() gives the event clock, the
// device's wall clock.
package unnamed;

public final class TimeModule {
    public static Clock eventClock() {
        return new SystemTimeProvider();
    }
}

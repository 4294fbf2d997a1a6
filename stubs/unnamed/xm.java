// Stand-in for the transport runtime's time module (R8 name xm): a() gives the event clock, the
// device's wall clock.
package unnamed;

public final class xm {
    public static Clock a() {
        return new SystemTimeProvider();
    }
}

package unnamed;

/**
 * Wall-clock time, which jumps if the device clock is changed.
 */
public class SystemTimeProvider implements TimeProvider {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

/*
 * Supplies Clock readings from System.currentTimeMillis, the wall-clock time in epoch
 * milliseconds.
 */
package unnamed;

public class SystemTimeProvider implements Clock {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

/*
 * Supplies the current time in milliseconds to whatever needs a clock.
 */
package unnamed;

/**
 * A time source in milliseconds (also called TimeSource and TimeProvider by the library pieces).
 */
public interface Clock {
    long currentTimeMillis();
}

/*
 * Ties the future to its success callback and cancel listener; all three are set once and nothing
 * else is kept.
 */
package unnamed;

/**
 * The callbacks queued on a ValueFuture until it is settled.
 */
public final class Waiter {
    public final ValueFuture<?> future;
    public final Callback success;
    public final CancelListener cancel;

    public Waiter(ValueFuture<?> future, Callback success, CancelListener cancel) {
        this.future = future;
        this.success = success;
        this.cancel = cancel;
    }
}

/*
 * Shared instance that treats its argument as a Throwable and passes it to ErrorHandling.rethrow.
 * If that call returns, throw null raises a NullPointerException, so apply never returns normally.
 */
package unnamed;

public final class ThrowOnErrorHandler implements ErrorHandling.Function {
    public static final ThrowOnErrorHandler INSTANCE = new ThrowOnErrorHandler();

    public static ErrorHandling.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        ErrorHandling.rethrow((Throwable) o);
        throw null;
    }
}

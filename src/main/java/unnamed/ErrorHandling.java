/*
 * Holds a rethrow helper and a one-argument Function interface for general use.
 */
package unnamed;

/**
 * Error helpers: rethrow throws any Throwable unchanged, checked ones included.
 */
public final class ErrorHandling {

    public interface Function {
        Object apply(Object o);
    }

    public static void rethrow(Throwable throwable) {
        // Fixing T as RuntimeException means the call declares no checked exception. The cast is
        // erased at run time, so the original throwable, checked or not, is thrown unchanged.
        ErrorHandling.<RuntimeException>throwUnchecked(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

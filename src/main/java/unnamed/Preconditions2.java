package unnamed;

/**
 * The null checks that Kotlin-compiled code calls (kotlin.jvm.internal.Intrinsics).
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** A non-null parameter that is null: IllegalArgumentException naming it. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A platform call that returned null where a value is expected: IllegalStateException. */
    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }
}

package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null checks that Kotlin-compiled code calls (kotlin.jvm.internal.Intrinsics), under the names
 * the files call: a parameter, a value or an expression that must not be null, and a lateinit
 * property read before it was set.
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

    public static void checkParameterNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameter(value, name);
    }

    /** A platform call that returned null where a value is expected: IllegalStateException. */
    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** A value asserted non-null (Kotlin's !!) was null. */
    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void fail() {
        throwNpe();
    }
}

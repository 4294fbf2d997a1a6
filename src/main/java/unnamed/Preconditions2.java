package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null checks of the Kotlin-compiled classes (Kotlin's Intrinsics under the names the files
 * call): a parameter, a value or an expression that must not be null, and a lateinit property read
 * before it was set.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNull(value, expression);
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

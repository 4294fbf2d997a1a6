/*
 * Wraps two values in distinct Left and Right holder types, so the compiler rejects passing them
 * in the wrong order, and pairs them in an immutable Merger.
 */
package unnamed;

/**
 * The pair of a Left and a Right value, built by merge.
 */
public final class Merger {

    public static final class Left {
        public final Object value;

        public Left(Object value) {
            this.value = value;
        }
    }

    public static final class Right {
        public final Object value;

        public Right(Object value) {
            this.value = value;
        }
    }

    public final Left left;
    public final Right right;

    public Merger(Left left, Right right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Same as the constructor: no checks, and nulls are kept as given.
     */
    public static Merger merge(Left left, Right right) {
        return new Merger(left, right);
    }
}

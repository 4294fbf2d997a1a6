/*
 * Stateless BinaryOperator, shared through INSTANCE, that casts its two arguments to Merger.Left
 * and Merger.Right and returns Merger.merge of them.
 */
package unnamed;

public final class PassthroughOperator implements BinaryOperator {
    public static final PassthroughOperator INSTANCE = new PassthroughOperator();

    public PassthroughOperator() {
    }

    public static BinaryOperator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object x, Object y) {
        // Arguments of any other type fail here with ClassCastException.
        return Merger.merge((Merger.Left) x, (Merger.Right) y);
    }
}

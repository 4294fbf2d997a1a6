package unnamed;

public class CounterState implements PaymentItem {

    public int first, second, third;

    /**
     * Plain int addition: a sum past Integer.MAX_VALUE wraps around silently.
     */
    public int total() {
        return first + second + third;
    }

}

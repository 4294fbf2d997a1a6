/*
 * Three counts of items by state. total adds them, so 2, 1 and 4 give 7.
 */
package unnamed;

public class CounterState implements PaymentItem {

    public int needsAttention, inProcess, scheduled;

    public int total() {
        return needsAttention + inProcess + scheduled;
    }

}

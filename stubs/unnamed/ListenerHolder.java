// Stand-in for the ads SDK's holder of the pair listener that notifiers deliver to.
package unnamed;

public class ListenerHolder {
    public PairListener listener;

    public ListenerHolder(PairListener listener) {
        this.listener = listener;
    }
}

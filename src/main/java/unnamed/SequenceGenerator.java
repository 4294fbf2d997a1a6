/*
 * Hands out increasing decimal strings "1", "2", and so on. BigInteger never overflows, and
 * synchronized keeps values unique across threads for one instance.
 */
package unnamed;

import java.math.BigInteger;

@KeepAlive
public final class SequenceGenerator {
    public BigInteger counter = BigInteger.ONE;

    public final synchronized String nextValue() {
        String value = this.counter.toString();
        this.counter = this.counter.add(BigInteger.ONE);
        return value;
    }
}

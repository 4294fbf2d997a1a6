// Stand-in for the R8-obfuscated ads SDK class aj0 (a settable future of a web view: c(value) makes
// one that completes with the value once the page loads); member names are as the callers use them.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class aj0<V> extends AbstractFuture<V> {
    public final V value;

    public aj0(V value) {
        this.value = value;
    }

    public static <V> aj0<V> c(V value) {
        return new aj0<>(value);
    }

    /** Completes this future with its value. */
    public void complete() {
        set(value);
    }
}

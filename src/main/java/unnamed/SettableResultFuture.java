/*
 * Makes Guava AbstractFuture's protected completion methods public. The first of setResult,
 * setException or cancel wins, and later calls return false.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed from outside: setResult, setException or cancel settle it once, and
 * listeners added with addListener run when it settles.
 */
public class SettableResultFuture<V> extends AbstractFuture<V> {

    public boolean setResult(V result) {
        // A null result is allowed and completes the future with null.
        return set(result);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}

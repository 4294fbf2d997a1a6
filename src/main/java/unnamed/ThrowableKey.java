/*
 * Wraps a Throwable in a weak reference that works as a map key by identity: the hash is the
 * referent's identity hash, and two keys are equal only when they point at the very same object.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak key of SuppressedExceptionCache: equal when it refers to the same Throwable object.
 */
public final class ThrowableKey extends WeakReference<Throwable> {
    /**
     * Taken once in the constructor, so hashCode stays the same after the referent is cleared and
     * the key can still be found and removed.
     */
    public final int hash;

    public ThrowableKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableKey other = (ThrowableKey) obj;
        return hash == other.hash && get() == other.get();
    }
}

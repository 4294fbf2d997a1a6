package unnamed;

import com.google.protobuf.nano.InternalNano;

/**
 * The lock the nano messages take to set up their shared lazy values.
 */
public final class MessageLocks {
    public static final Object lock = InternalNano.LAZY_INIT_LOCK;
}

/*
 * Any message can produce a builder of its own type, and that builder's buildPartial yields a
 * message without checks.
 */
package unnamed;

/**
 * A protobuf-lite message.
 */
public interface MessageLite {

    /** A builder for new messages of this one's type. */
    Builder newBuilderForType();

    interface Builder {
        /** The message built so far, without checking its required fields. */
        MessageLite buildPartial();
    }
}

package unnamed;

/**
 * Base of the generated protobuf-lite messages.
 */
public abstract class GeneratedMessage implements MessageLite {

    /**
     * The int codes the runtime passes around: which dynamicMethod to run, and the order
     * (ASCENDING or DESCENDING field numbers) a CodedOutput wants fields in.
     */
    public static final class DefaultInstanceTag {
        public static final int NEW_MUTABLE_INSTANCE = 1;
        public static final int ASCENDING = 1;
        public static final int DESCENDING = 2;
    }

    /**
     * Runs the generated method the tag names, such as making a new mutable instance.
     */
    public abstract Object dynamicMethod(int tag, Object arg0, Object arg1);
}

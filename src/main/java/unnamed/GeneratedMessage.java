/*
 * Defines the base of the lite messages and what their extensions need: int codes for the
 * generated dynamicMethod and for field order, a per-message FieldSet of extension values keyed by
 * ExtensionDescriptor, and ExtensionEntry pairing a descriptor with a message type.
 */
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
        /**
         * NEW_MUTABLE_INSTANCE and ASCENDING share the value 1; they cannot be told apart by
         * value, so the call that receives a code decides which meaning applies.
         */
        public static final int NEW_MUTABLE_INSTANCE = 1;
        public static final int ASCENDING = 1;
        public static final int DESCENDING = 2;
    }

    /**
     * A message that can carry extensions, kept in its own FieldSet.
     */
    public abstract static class ExtendableMessage extends GeneratedMessage {
        /**
         * Each message gets its own empty FieldSet, which starts out mutable.
         */
        public FieldSet<ExtensionDescriptor> extensions = FieldSet.newFieldSet();
    }

    /**
     * What an extension is: its field number and type, whether it repeats (and is packed), and
     * for enums the lookup of known numbers.
     */
    public static final class ExtensionDescriptor {
        public final ElementFactory<?> enumType;
        public final int number;
        public final FieldType fieldType;
        public final boolean isRepeated;
        public final boolean isPacked;

        /**
         * All fields are final, so a descriptor cannot change once made; since it overrides
         * neither equals nor hashCode, FieldSet keys match by identity.
         */
        public ExtensionDescriptor(ElementFactory<?> enumType, int number, FieldType fieldType,
                boolean isRepeated, boolean isPacked) {
            this.enumType = enumType;
            this.number = number;
            this.fieldType = fieldType;
            this.isRepeated = isRepeated;
            this.isPacked = isPacked;
        }
    }

    /**
     * An extension as the registry finds it: its descriptor and the default instance of the
     * message type its values have.
     */
    public static final class ExtensionEntry {
        public final MessageLite containingType;
        public final ExtensionDescriptor descriptor;

        public ExtensionEntry(MessageLite containingType, ExtensionDescriptor descriptor) {
            this.containingType = containingType;
            this.descriptor = descriptor;
        }
    }

    /**
     * Runs the generated method the tag names, such as making a new mutable instance.
     */
    public abstract Object dynamicMethod(int tag, Object arg0, Object arg1);
}

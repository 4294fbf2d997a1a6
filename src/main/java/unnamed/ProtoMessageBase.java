package unnamed;

/**
 * Loading any subclass first runs ExtensionRegistry.init once, through the static block.
 */
public abstract class ProtoMessageBase<MessageType extends MessageLite> implements Parser<MessageType> {
    static {
        ExtensionRegistry.init();
    }
}

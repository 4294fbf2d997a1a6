package unnamed;

/**
 * Loading any subclass first runs ProtoExtensionRegistry.init once, through the static block.
 */
public abstract class ProtoMessageBase<MessageType extends ProtoMessage> implements MessageParser<MessageType> {
    static {
        ProtoExtensionRegistry.init();
    }
}

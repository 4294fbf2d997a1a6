/*
 * Delegates to the first factory, in array order, that supports the class, so order matters when
 * more than one does. If none supports it, this throws UnsupportedOperationException naming the
 * class.
 */
package unnamed;

/**
 * A factory which combines existing factories and to provide a single entry point.
 */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> clazz) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
        }

        String valueOf = String.valueOf(clazz.getName());
        throw new UnsupportedOperationException(valueOf.length() != 0 ? "No factory is available for message type: ".concat(valueOf) : new String("No factory is available for message type: "));
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        // Uses the same scan as messageInfoFor, so true here means that method will find a factory
        // when the factories answer consistently.
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return true;
            }
        }

        return false;
    }
}

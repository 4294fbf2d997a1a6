/*
 * Declares the operations a message type needs to find, read and write its extensions, working
 * over the FieldSet each message holds; a subclass supplies them for one descriptor type T.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * How a message type's extensions are found, parsed and written; T is its descriptor type.
 */
public abstract class ExtensionSchemaBase<T> {

    public abstract boolean hasExtensions(MessageLite defaultInstance);

    public abstract FieldSet<T> getExtensions(Object message);

    public abstract FieldSet<T> getMutableExtensions(Object message);

    public abstract void makeImmutable(Object message);

    /**
     * The caller goes on with the returned UB, which carries the unknown-field value passed in as
     * unknownFields after this extension has been parsed.
     */
    public abstract <UT, UB> UB parseExtension(Reader reader, Object extension, ExtensionRegistry extensionRegistry,
            FieldSet<T> extensions, UB unknownFields, UnknownFieldHandler<UT, UB> unknownFieldHandler)
            throws IOException;

    public abstract int extensionNumber(Map.Entry<?, ?> extension);

    public abstract void serializeExtension(CodedOutput writer, Map.Entry<?, ?> extension) throws IOException;

    public abstract Object findExtensionByNumber(ExtensionRegistry extensionRegistry, MessageLite defaultInstance,
            int number);

    /**
     * One reads a message-set item from the reader, the other from bytes already collected in a
     * ByteString; both put what they read into the given extensions.
     */
    public abstract void parseLengthPrefixedMessageSetItem(Reader reader, Object extension,
            ExtensionRegistry extensionRegistry, FieldSet<T> extensions) throws IOException;

    public abstract void parseMessageSetItem(ByteString data, Object extension, ExtensionRegistry extensionRegistry,
            FieldSet<T> extensions) throws IOException;
}

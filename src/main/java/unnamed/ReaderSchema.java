/*
 * Lets a reader build messages: newInstance makes an empty message, and mergeFrom fills it from a
 * Reader's fields.
 */
package unnamed;

import java.io.IOException;

/**
 * A Schema that can also make new messages of its type and fill them from a Reader.
 */
public interface ReaderSchema<T> extends Schema<T> {

    T newInstance();

    void mergeFrom(T message, Reader reader, ExtensionRegistry extensionRegistry) throws IOException;
}

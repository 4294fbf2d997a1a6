package unnamed;

import java.io.IOException;

/**
 * A MessageSchema2 that can also make new messages of its type and fill them from a Reader.
 */
public interface ReaderSchema<T> extends MessageSchema2<T> {

    T newInstance();

    void mergeFrom(T message, Reader reader, ExtensionRegistry extensionRegistry) throws IOException;
}

package unnamed;

import java.io.IOException;

/**
 * A message schema for a single proto message.
 */
public interface MessageSchema2<T> {
    /**
     * Messages are passed in, so one schema serves every instance.
     */
    void writeTo(T foo, ProtoWriter protoWriter) throws IOException;

    boolean isInitialized(T foo);

    boolean equalsMessages(T foo, T bar);

    int hashCodeOf(T foo);

    void mergeFrom(T foo, T bar);

    void makeImmutable(T msg);

    int getSerializedSize(T foo);
}

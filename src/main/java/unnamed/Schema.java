/*
 * Stateless per-type operations on messages: each method takes the message, plus a second one when
 * comparing or merging, so the schema object carries no message state.
 */
package unnamed;

import java.io.IOException;

/**
 * A message schema for a single proto message.
 */
public interface Schema<T> {
    /**
     * Messages are passed in, so one schema serves every instance.
     */
    void writeTo(T message, ProtoWriter protoWriter) throws IOException;

    boolean isInitialized(T message);

    boolean equalsMessages(T message, T other);

    int hashCodeOf(T message);

    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    int getSerializedSize(T message);
}

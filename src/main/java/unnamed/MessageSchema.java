/*
 * Abstract operations a message schema supplies: setting a field, measuring and writing a message
 * and its unknown fields, merging two messages, and making messages immutable.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSchema<T, B> {
    public abstract void setField(Object message, T schema);
    public abstract int getSerializedSize(T message);

    public abstract void writeTo(T message, ProtoWriter writer) throws IOException;

    public abstract void writeUnknownFields(T message, ProtoWriter writer) throws IOException;
    public abstract int getUnknownFieldsSize(T message);

    public abstract T mergeFrom(T first, T second);

    public abstract T toImmutable(Object message);
    public abstract void makeImmutable(Object message);
}

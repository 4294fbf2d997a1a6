/*
 * Declares a field-by-field writer for protocol-buffer style messages. Each method takes a field
 * number and writes one value, a list of values, a nested message or group with its Schema, or a
 * plain object. The method names follow the protobuf scalar types: bool, enum, bytes, string,
 * float, double, and the int, uint, sint, fixed and sfixed forms of 32 and 64 bits. Every write
 * method may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface CodedOutput
{

    public abstract int getSerializedSize();

    /**
     * The field number comes first in every writer, so one value type can be written under any
     * field of the message.
     */
    public abstract void writeBool(int fieldNumber, boolean value)
        throws IOException;

    /**
     * Each list variant takes a List of the boxed form of its scalar writer's type.
     */
    public abstract void writeBoolList(int fieldNumber, List<Boolean> value, boolean flag)
        throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteString byteString)
        throws IOException;

    public abstract void writeBytesList(int fieldNumber, List<ByteString> byteStrings)
        throws IOException;

    /**
     * Deprecated, like writeGroup, writeGroupField and writeMessageList, so callers compiled
     * against it get a deprecation warning.
     */
    @Deprecated
    public abstract void writeEndGroup(int fieldNumber)
        throws IOException;

    public abstract void writeEnum(int fieldNumber, int enumId)
        throws IOException;

    public abstract void writeEnumList(int fieldNumber, List<Integer> enumIds, boolean flag)
        throws IOException;

    /**
     * The int, uint, sint, fixed and sfixed writers share Java int or long parameters, so only the
     * chosen method name decides how a value is written.
     */
    public abstract void writeFixed32(int fieldNumber, int value)
        throws IOException;

    public abstract void writeFixed32List(int fieldNumber, List<Integer> value, boolean flag)
        throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value)
        throws IOException;

    public abstract void writeFixed64List(int fieldNumber, List<Long> value, boolean flag)
        throws IOException;

    public abstract void writeDouble(int fieldNumber, double fieldValue)
        throws IOException;

    public abstract void writeDoubleList(int fieldNumber, List<Double> value, boolean flag)
        throws IOException;

    public abstract void writeFloat(int fieldNumber, float fieldValue)
        throws IOException;

    public abstract void writeFloatList(int fieldNumber, List<Float> value, boolean flag)
        throws IOException;

    @Deprecated
    public abstract void writeGroup(int fieldNumber)
        throws IOException;

    public abstract void writeSfixed32(int fieldNumber, int value)
        throws IOException;

    public abstract void writeSfixed32List(int fieldNumber, List<Integer> value, boolean flag)
        throws IOException;

    public abstract void writeSfixed64(int fieldNumber, long value)
        throws IOException;

    public abstract void writeSfixed64List(int fieldNumber, List<Long> value, boolean flag)
        throws IOException;

    public abstract void writeInt32(int fieldNumber, int value)
        throws IOException;

    public abstract void writeInt32List(int fieldNumber, List<Integer> value, boolean flag)
        throws IOException;

    public abstract void writeInt64(int fieldNumber, long value)
        throws IOException;

    public abstract void writeInt64List(int fieldNumber, List<Long> value, boolean flag)
        throws IOException;

    @Deprecated
    public abstract void writeGroupField(int fieldNumber, Object value, Schema schema)
        throws IOException;

    public abstract void writeGroupList(int fieldNumber, List<?> value, Schema schema)
        throws IOException;

    /**
     * Nested values need a Schema that writes the object's fields; writeObject is the only object
     * writer that takes no Schema.
     */
    public abstract void writeMessage(int fieldNumber, Object value, Schema schema)
        throws IOException;

    @Deprecated
    public abstract void writeMessageList(int fieldNumber, List<?> value, Schema schema)
        throws IOException;

    public abstract void writeObject(int fieldNumber, Object object)
        throws IOException;

    public abstract void writeSint32(int fieldNumber, int value)
        throws IOException;

    public abstract void writeSint32List(int fieldNumber, List<Integer> value, boolean flag)
        throws IOException;

    public abstract void writeSint64(int fieldNumber, long value)
        throws IOException;

    public abstract void writeSint64List(int fieldNumber, List<Long> value, boolean flag)
        throws IOException;

    public abstract void writeString(int fieldNumber, String fieldValue)
        throws IOException;

    public abstract void writeStringList(int fieldNumber, List<String> value)
        throws IOException;

    /**
     * Java has no unsigned types, so an unsigned value arrives in a signed int or long with the
     * same bits.
     */
    public abstract void writeUInt32(int fieldNumber, int value)
        throws IOException;

    public abstract void writeUInt32List(int fieldNumber, List<Integer> value, boolean flag)
        throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value)
        throws IOException;

    public abstract void writeUInt64List(int fieldNumber, List<Long> value, boolean flag)
        throws IOException;
}

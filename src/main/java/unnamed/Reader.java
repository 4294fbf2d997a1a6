/*
 * A schema uses this to pull a message's fields one at a time. It loops on nextField until that
 * returns READ_DONE, and for each field number it calls the read method that matches the field's
 * declared type. getTag gives the current field number again without moving on. Scalar reads
 * return one value per call, while list reads fill a list the caller passes in.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Reads a message field by field: nextField moves to the next field and returns its number
 * (Integer.MAX_VALUE at the end), getTag gives that number, and the read methods read its value.
 * The list methods take either form of a repeated field, packed or one value per tag.
 */
public interface Reader {

    /**
     * A decoding loop compares nextField's result with this marker to tell that the message is
     * used up; it never compares getTag with it.
     */
    int READ_DONE = Integer.MAX_VALUE;

    /**
     * Must come before any read method, since it chooses the field that the reads apply to. It
     * returns READ_DONE once no fields remain.
     */
    int nextField() throws IOException;

    int getTag();

    double readDouble() throws IOException;

    float readFloat() throws IOException;

    long readUInt64() throws IOException;

    long readInt64() throws IOException;

    int readInt32() throws IOException;

    long readFixed64() throws IOException;

    int readFixed32() throws IOException;

    boolean readBool() throws IOException;

    String readString() throws IOException;

    <T> T readMessage(Class<T> clazz, ExtensionRegistry extensionRegistry) throws IOException;

    <T> T readGroup(Class<T> clazz, ExtensionRegistry extensionRegistry) throws IOException;

    ByteString readBytes() throws IOException;

    int readUInt32() throws IOException;

    int readSFixed32() throws IOException;

    long readSFixed64() throws IOException;

    int readSInt32() throws IOException;

    long readSInt64() throws IOException;

    /**
     * The caller owns the target list, so a repeated field whose values arrive under several
     * separate tags builds up in one list across calls.
     */
    void readDoubleList(List<Object> target) throws IOException;

    void readFloatList(List<Object> target) throws IOException;

    void readUInt64List(List<Object> target) throws IOException;

    void readInt64List(List<Object> target) throws IOException;

    void readInt32List(List<Object> target) throws IOException;

    void readFixed64List(List<Object> target) throws IOException;

    void readFixed32List(List<Object> target) throws IOException;

    void readBoolList(List<Object> target) throws IOException;

    void readUInt32List(List<Object> target) throws IOException;

    void readEnumList(List<Object> target) throws IOException;

    void readSFixed32List(List<Object> target) throws IOException;

    void readSFixed64List(List<Object> target) throws IOException;

    void readSInt32List(List<Object> target) throws IOException;

    void readSInt64List(List<Object> target) throws IOException;
}

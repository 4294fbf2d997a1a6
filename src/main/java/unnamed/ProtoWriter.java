/*
 * All writes go into one ByteArrayOutputStream, read back with toByteArray. Each field is a varint
 * tag of (fieldNumber << 3) | wireType followed by its payload. The wire types are 0 for varint, 1
 * for eight bytes little-endian, 2 for length-prefixed, 5 for four bytes little-endian, and 3 and
 * 4 for group start and end. Packed lists are first encoded into a separate ProtoWriter so their
 * byte length is known before the prefix is written; nested messages instead rely on the schema
 * reporting their size up front.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The CodedOutput that encodes fields in protobuf's binary wire format into a byte array, fields
 * in ascending order. Lists are written packed (one length-delimited run) when the flag says so,
 * else one tagged value each.
 */
public final class ProtoWriter implements CodedOutput {

    /**
     * ByteArrayOutputStream grows as needed and its write methods never throw IOException, even
     * though the interface methods declare it.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Returns a copy of everything written so far; the writer can keep writing afterwards.
     */
    public byte[] toByteArray() {
        return out.toByteArray();
    }

    @Override
    public int getSerializedSize() {
        return GeneratedMessage.DefaultInstanceTag.ASCENDING;
    }

    private void writeTag(int fieldNumber, int wireType) {
        // Example: field 1 with wire type 2 gives (1 << 3) | 2 = 10, the single byte 0x0A. Field
        // numbers up to 15 fit in one tag byte.
        writeVarint32((fieldNumber << 3) | wireType);
    }

    private void writeVarint32(int value) {
        // Masking to the unsigned 32-bit value keeps a negative int to at most five bytes instead
        // of sign-extending it to ten.
        writeVarint64(value & 0xFFFFFFFFL);
    }

    private void writeVarint64(long value) {
        // Emits seven bits at a time, low group first, with the top bit set while more groups
        // follow; 300 gives 0xAC 0x02. The unsigned shift lets a negative long finish after ten
        // bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeLittleEndian32(int value) {
        // Example: 0x01020304 comes out as 04 03 02 01.
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    private void writeLittleEndian64(long value) {
        for (int i = 0; i < 8; i++) {
            // The cast binds before the mask; truncating to int keeps the low 32 bits, so the low
            // byte is unchanged.
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private void writeLengthDelimited(int fieldNumber, byte[] bytes) {
        writeTag(fieldNumber, 2);
        // The length is the payload's byte count, written as a varint before the bytes.
        writeVarint32(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static long zigZag64(long n) {
        // ZigZag maps signed to unsigned so that small magnitudes stay short: 0→0, -1→1, 1→2,
        // -2→3. The arithmetic shift spreads the sign bit across the whole mask.
        return (n << 1) ^ (n >> 63);
    }

    private static int zigZag32(int n) {
        // The same mapping for 32 bits. Integer.MIN_VALUE maps to -1 as an int, which
        // writeVarint32 then treats as unsigned 0xFFFFFFFF.
        return (n << 1) ^ (n >> 31);
    }

    @Override
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        // A bool is a one-byte varint, since 0 and 1 need no continuation bit.
        out.write(value ? 1 : 0);
    }

    @Override
    public void writeBoolList(int fieldNumber, List<Boolean> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 0, (w, v) -> w.out.write(v ? 1 : 0));
    }

    @Override
    public void writeBytes(int fieldNumber, ByteString byteString) throws IOException {
        // Writes the tag, the length and then byteString.bytes directly.
        writeLengthDelimited(fieldNumber, byteString.bytes);
    }

    @Override
    public void writeBytesList(int fieldNumber, List<ByteString> byteStrings) throws IOException {
        // Repeated bytes are never packed; each element gets its own tag.
        for (ByteString byteString : byteStrings) {
            writeBytes(fieldNumber, byteString);
        }
    }

    @Override
    public void writeEndGroup(int fieldNumber) throws IOException {
        writeTag(fieldNumber, 4);
    }

    @Override
    public void writeEnum(int fieldNumber, int enumId) throws IOException {
        // Enums are int32 on the wire, so a negative enum id takes ten bytes.
        writeInt32(fieldNumber, enumId);
    }

    @Override
    public void writeEnumList(int fieldNumber, List<Integer> enumIds, boolean flag) throws IOException {
        writeInt32List(fieldNumber, enumIds, flag);
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        // Wire type 5 takes exactly four bytes, whatever the value.
        writeLittleEndian32(value);
    }

    @Override
    public void writeFixed32List(int fieldNumber, List<Integer> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 5, (w, v) -> w.writeLittleEndian32(v));
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        // Wire type 1 takes exactly eight bytes.
        writeLittleEndian64(value);
    }

    @Override
    public void writeFixed64List(int fieldNumber, List<Long> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 1, (w, v) -> w.writeLittleEndian64(v));
    }

    @Override
    public void writeDouble(int fieldNumber, double fieldValue) throws IOException {
        // The raw bits keep NaN payloads unchanged, whereas doubleToLongBits folds every NaN into
        // one value.
        writeFixed64(fieldNumber, Double.doubleToRawLongBits(fieldValue));
    }

    @Override
    public void writeDoubleList(int fieldNumber, List<Double> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 1, (w, v) -> w.writeLittleEndian64(Double.doubleToRawLongBits(v)));
    }

    @Override
    public void writeFloat(int fieldNumber, float fieldValue) throws IOException {
        // Float raw bits go out as four little-endian bytes, NaN payloads included.
        writeFixed32(fieldNumber, Float.floatToRawIntBits(fieldValue));
    }

    @Override
    public void writeFloatList(int fieldNumber, List<Float> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 5, (w, v) -> w.writeLittleEndian32(Float.floatToRawIntBits(v)));
    }

    @Override
    public void writeGroup(int fieldNumber) throws IOException {
        // Only opens the group; the caller writes its fields and must close it with writeEndGroup
        // on the same number.
        writeTag(fieldNumber, 3);
    }

    @Override
    public void writeSfixed32(int fieldNumber, int value) throws IOException {
        // sfixed32 shares fixed32's encoding; signedness only matters to the reader.
        writeFixed32(fieldNumber, value);
    }

    @Override
    public void writeSfixed32List(int fieldNumber, List<Integer> value, boolean flag) throws IOException {
        writeFixed32List(fieldNumber, value, flag);
    }

    @Override
    public void writeSfixed64(int fieldNumber, long value) throws IOException {
        writeFixed64(fieldNumber, value);
    }

    @Override
    public void writeSfixed64List(int fieldNumber, List<Long> value, boolean flag) throws IOException {
        writeFixed64List(fieldNumber, value, flag);
    }

    @Override
    public void writeInt32(int fieldNumber, int value) throws IOException {
        // Negative int32 values take ten bytes, sign-extended as int64.
        writeInt64(fieldNumber, value);
    }

    @Override
    public void writeInt32List(int fieldNumber, List<Integer> value, boolean flag) throws IOException {
        // The cast sign-extends, so negative list elements match writeInt32's ten-byte form.
        packedOrNot(fieldNumber, value, flag, 0, (w, v) -> w.writeVarint64((long) v));
    }

    @Override
    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        // Negative longs take the full ten bytes, since no zigzag is applied.
        writeVarint64(value);
    }

    @Override
    public void writeInt64List(int fieldNumber, List<Long> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 0, (w, v) -> w.writeVarint64(v));
    }

    @Override
    public void writeGroupField(int fieldNumber, Object value, Schema schema) throws IOException {
        // Start tag (type 3), then the schema's fields, then the end tag (type 4) with the same
        // number; no length is written.
        writeGroup(fieldNumber);
        schema.writeTo(value, this);
        writeEndGroup(fieldNumber);
    }

    @Override
    public void writeGroupList(int fieldNumber, List<?> value, Schema schema) throws IOException {
        for (Object item : value) {
            writeGroupField(fieldNumber, item, schema);
        }
    }

    @Override
    public void writeMessage(int fieldNumber, Object value, Schema schema) throws IOException {
        writeTag(fieldNumber, 2);
        // The length prefix comes from the schema before any field is written, so
        // getSerializedSize must equal the bytes writeTo produces, or every later field is
        // misread.
        writeVarint32(schema.getSerializedSize(value));
        schema.writeTo(value, this);
    }

    @Override
    public void writeMessageList(int fieldNumber, List<?> value, Schema schema) throws IOException {
        for (Object item : value) {
            writeMessage(fieldNumber, item, schema);
        }
    }

    /**
     * Writes a message-set item: a group (field 1) holding the type id (field 2) and the raw
     * message bytes (field 3).
     */
    @Override
    public void writeObject(int fieldNumber, Object object) throws IOException {
        writeGroup(1);
        writeTag(2, 0);
        // fieldNumber is written as the type id value, not used as a tag; the object must be a
        // ByteString or the cast throws.
        writeVarint32(fieldNumber);
        writeBytes(3, (ByteString) object);
        writeEndGroup(1);
    }

    @Override
    public void writeSint32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        // Example: -3 zigzags to 5 and takes one byte, where writeInt32 would use ten.
        writeVarint32(zigZag32(value));
    }

    @Override
    public void writeSint32List(int fieldNumber, List<Integer> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 0, (w, v) -> w.writeVarint32(zigZag32(v)));
    }

    @Override
    public void writeSint64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint64(zigZag64(value));
    }

    @Override
    public void writeSint64List(int fieldNumber, List<Long> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 0, (w, v) -> w.writeVarint64(zigZag64(v)));
    }

    @Override
    public void writeString(int fieldNumber, String fieldValue) throws IOException {
        // The length counts UTF-8 bytes, not chars: "é" counts as two.
        writeLengthDelimited(fieldNumber, fieldValue.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void writeStringList(int fieldNumber, List<String> value) throws IOException {
        for (String item : value) {
            writeString(fieldNumber, item);
        }
    }

    @Override
    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        // Unlike writeInt32, the value is read as unsigned, so -1 gives five bytes: 0xFF 0xFF 0xFF
        // 0xFF 0x0F.
        writeVarint32(value);
    }

    @Override
    public void writeUInt32List(int fieldNumber, List<Integer> value, boolean flag) throws IOException {
        packedOrNot(fieldNumber, value, flag, 0, (w, v) -> w.writeVarint32(v));
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) throws IOException {
        // uint64 and int64 share one encoding, since the long's bits are written unsigned either
        // way.
        writeInt64(fieldNumber, value);
    }

    @Override
    public void writeUInt64List(int fieldNumber, List<Long> value, boolean flag) throws IOException {
        writeInt64List(fieldNumber, value, flag);
    }

    private interface Encoder<T> {
        /**
         * Takes the writer as a parameter so the same encoder can target this writer or the
         * temporary body writer of a packed list.
         */
        void encode(ProtoWriter writer, T value);
    }

    private <T> void packedOrNot(int fieldNumber, List<T> values, boolean packed, int wireType, Encoder<T> encoder) {
        // Unpacked: one tag per element with the given wire type, so an empty list writes nothing.
        if (!packed) {
            for (T value : values) {
                writeTag(fieldNumber, wireType);
                encoder.encode(this, value);
            }
            return;
        }
        // A separate writer collects the element bytes so their total length is known before the
        // prefix. Example: packed int32 [1, 150] on field 4 gives 0x22 0x03 0x01 0x96 0x01.
        ProtoWriter body = new ProtoWriter();
        for (T value : values) {
            encoder.encode(body, value);
        }
        // Packed output always uses wire type 2, whatever wireType was passed, and an empty list
        // still writes the tag and a zero length.
        writeLengthDelimited(fieldNumber, body.toByteArray());
    }
}

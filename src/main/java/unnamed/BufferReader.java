/*
 * Decodes protocol-buffer wire data for message schemas. nextField advances to the next tag, and
 * the read methods then check the tag's wire type and decode the value through
 * ByteArrayCodedReader. Nested messages get a new BufferReader over their own bytes, while groups
 * reuse this reader with endGroupTag marking where they stop. tag, fieldNumber and endGroupTag are
 * state shared between nextField and the read methods, so each read must follow the nextField that
 * found its field.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzgf;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A Reader over the bytes of an array-backed ByteBuffer, from its position to its limit, decoded
 * by a ByteArrayCodedReader.
 */
public final class BufferReader implements Reader {

    public final ByteArrayCodedReader input;
    /**
     * Raw tag of the current field: the field number shifted left by 3, with the wire type in the
     * low 3 bits; 0 once input is used up.
     */
    public int tag;
    public int fieldNumber;
    /** The end-group tag that ends the group being read, or 0 outside groups. */
    public int endGroupTag;

    public BufferReader(ByteBuffer buffer, boolean bufferIsImmutable) {
        // Starts at the buffer's current position and spans its remaining bytes without moving the
        // buffer; the buffer must be array-backed, because array() throws otherwise.
        this.input = new ByteArrayCodedReader(buffer.array(), buffer.arrayOffset() + buffer.position(),
                buffer.remaining(), bufferIsImmutable);
    }

    private interface ValueReader {
        Object read(ByteArrayCodedReader input) throws IOException;
    }

    @Override
    public int nextField() throws IOException {
        if (input.isAtEnd()) {
            tag = 0;
            fieldNumber = READ_DONE;
            return READ_DONE;
        }
        tag = input.readTag();
        // Inside a group, reaching its end-group tag ends the group's fields; tag keeps that value
        // so readGroup can check it.
        if (tag == endGroupTag && endGroupTag != 0) {
            fieldNumber = READ_DONE;
            return READ_DONE;
        }
        // For example, tag 26 gives field 3, and its wire type 26 & 7 = 2 is length-delimited.
        fieldNumber = tag >>> 3;
        return fieldNumber;
    }

    @Override
    public int getTag() {
        // Returns the field number, not the raw tag.
        return fieldNumber;
    }

    private void requireWireType(int wireType) throws zzgf {
        // Wire types compared here: 0 varint, 1 64-bit, 2 length-delimited, 3 group start, 5
        // 32-bit; a mismatch throws.
        if ((tag & 7) != wireType) {
            throw zzgf.f();
        }
    }

    /**
     * A length-delimited field holds the packed values; otherwise this field's value is read and
     * then every directly following field with the same tag.
     */
    private void readList(List<Object> target, int wireType, ValueReader reader) throws IOException {
        // Packed encoding is accepted for any element type, whatever wireType the caller expects.
        if ((tag & 7) == 2) {
            int length = input.readRawVarint32();
            int end = input.position + length;
            // A negative length, or one that runs past the buffer's end, is rejected before any
            // value is read.
            if (length < 0 || end > input.bufferEnd) {
                throw zzgf.a();
            }
            while (input.position < end) {
                target.add(reader.read(input));
            }
            return;
        }
        requireWireType(wireType);
        while (true) {
            target.add(reader.read(input));
            if (input.isAtEnd()) {
                return;
            }
            // The next tag is read ahead, and if it belongs to another field the position goes
            // back to mark so nextField reads it again; for example, tags 32, 32, 40 give two
            // values and stop before 40.
            int mark = input.position;
            if (input.readTag() != tag) {
                input.position = mark;
                return;
            }
        }
    }

    @Override
    public double readDouble() throws IOException {
        requireWireType(1);
        return input.readDouble();
    }

    @Override
    public float readFloat() throws IOException {
        requireWireType(5);
        return input.readFloat();
    }

    @Override
    public long readUInt64() throws IOException {
        requireWireType(0);
        return input.readUInt64();
    }

    @Override
    public long readInt64() throws IOException {
        requireWireType(0);
        return input.readInt64();
    }

    @Override
    public int readInt32() throws IOException {
        requireWireType(0);
        return input.readInt32();
    }

    @Override
    public long readFixed64() throws IOException {
        requireWireType(1);
        return input.readFixed64();
    }

    @Override
    public int readFixed32() throws IOException {
        requireWireType(5);
        return input.readFixed32();
    }

    @Override
    public boolean readBool() throws IOException {
        requireWireType(0);
        return input.readBool();
    }

    @Override
    public String readString() throws IOException {
        requireWireType(2);
        return input.readString();
    }

    @Override
    public <T> T readMessage(Class<T> clazz, ExtensionRegistry extensionRegistry) throws IOException {
        requireWireType(2);
        int length = input.readRawVarint32();
        // Rejects a negative length or one longer than the bytes left.
        if (length < 0 || length > input.bufferEnd - input.position) {
            throw zzgf.a();
        }
        // The nested reader sees only the message's bytes, so its nextField ends at the message's
        // end; wrap sets the position to the message start, and the constructor begins there.
        BufferReader nested = new BufferReader(ByteBuffer.wrap(input.buffer, input.position, length), true);
        // The outer reader then moves past the whole message, however much the nested merge
        // consumes.
        input.skipRawBytes(length);
        ReaderSchema<T> schema = SchemaRegistry.getInstance().schemaFor(clazz);
        T message = schema.newInstance();
        schema.mergeFrom(message, nested, extensionRegistry);
        return message;
    }

    @Override
    public <T> T readGroup(Class<T> clazz, ExtensionRegistry extensionRegistry) throws IOException {
        requireWireType(3);
        int outerEndGroupTag = endGroupTag;
        int outerTag = tag;
        // End-group tag for the same field: for example, group field 5 starts with tag 43 and ends
        // with 5 << 3 | 4 = 44.
        endGroupTag = (tag >>> 3) << 3 | 4;
        try {
            ReaderSchema<T> schema = SchemaRegistry.getInstance().schemaFor(clazz);
            T message = schema.newInstance();
            schema.mergeFrom(message, this, extensionRegistry);
            // tag equals endGroupTag only if nextField met the end-group tag; if input ran out
            // first, tag is 0 and this throws.
            if (tag != endGroupTag) {
                throw zzgf.e();
            }
            return message;
        } finally {
            // Restoring the outer values lets a group nested in a group, and the fields after it,
            // read correctly, even when the merge threw.
            endGroupTag = outerEndGroupTag;
            tag = outerTag;
            fieldNumber = outerTag >>> 3;
        }
    }

    @Override
    public ByteString readBytes() throws IOException {
        requireWireType(2);
        return input.readBytes();
    }

    @Override
    public int readUInt32() throws IOException {
        requireWireType(0);
        return input.readUInt32();
    }

    @Override
    public int readSFixed32() throws IOException {
        requireWireType(5);
        return input.readSFixed32();
    }

    @Override
    public long readSFixed64() throws IOException {
        requireWireType(1);
        return input.readSFixed64();
    }

    @Override
    public int readSInt32() throws IOException {
        requireWireType(0);
        return input.readSInt32();
    }

    @Override
    public long readSInt64() throws IOException {
        requireWireType(0);
        return input.readSInt64();
    }

    @Override
    public void readDoubleList(List<Object> target) throws IOException {
        // 64-bit fixed values use wire type 1; the same list may instead arrive packed.
        readList(target, 1, ByteArrayCodedReader::readDouble);
    }

    @Override
    public void readFloatList(List<Object> target) throws IOException {
        readList(target, 5, ByteArrayCodedReader::readFloat);
    }

    @Override
    public void readUInt64List(List<Object> target) throws IOException {
        readList(target, 0, ByteArrayCodedReader::readUInt64);
    }

    @Override
    public void readInt64List(List<Object> target) throws IOException {
        readList(target, 0, ByteArrayCodedReader::readInt64);
    }

    @Override
    public void readInt32List(List<Object> target) throws IOException {
        readList(target, 0, ByteArrayCodedReader::readInt32);
    }

    @Override
    public void readFixed64List(List<Object> target) throws IOException {
        readList(target, 1, ByteArrayCodedReader::readFixed64);
    }

    @Override
    public void readFixed32List(List<Object> target) throws IOException {
        readList(target, 5, ByteArrayCodedReader::readFixed32);
    }

    @Override
    public void readBoolList(List<Object> target) throws IOException {
        readList(target, 0, ByteArrayCodedReader::readBool);
    }

    @Override
    public void readUInt32List(List<Object> target) throws IOException {
        readList(target, 0, ByteArrayCodedReader::readUInt32);
    }

    @Override
    public void readEnumList(List<Object> target) throws IOException {
        // Enum numbers are varints, so they share wire type 0 with the integer lists.
        readList(target, 0, ByteArrayCodedReader::readEnum);
    }

    @Override
    public void readSFixed32List(List<Object> target) throws IOException {
        readList(target, 5, ByteArrayCodedReader::readSFixed32);
    }

    @Override
    public void readSFixed64List(List<Object> target) throws IOException {
        readList(target, 1, ByteArrayCodedReader::readSFixed64);
    }

    @Override
    public void readSInt32List(List<Object> target) throws IOException {
        readList(target, 0, ByteArrayCodedReader::readSInt32);
    }

    @Override
    public void readSInt64List(List<Object> target) throws IOException {
        readList(target, 0, ByteArrayCodedReader::readSInt64);
    }
}

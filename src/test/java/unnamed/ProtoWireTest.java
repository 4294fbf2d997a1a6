/*
 * Tests for the protobuf wire code. ProtoWriter encodes, ByteArrayCodedReader and BufferReader
 * decode, and UnknownFieldSetLite keeps fields that have no descriptor. Tags are built as field
 * number << 3 | wire type. ExtensionSchema turns the stream into a FieldSet of extensions, sends
 * unknown enum values to the unknown set, and writes extensions back. A message-set item is parsed
 * through a schema registered with SchemaRegistry. Each test builds bytes with the writer and
 * reads them back, so both sides are checked against each other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import org.junit.Test;

public class ProtoWireTest {

    /**
     * The loop reads tags until readTag returns 0 at the end of input. It dispatches on the low
     * three bits: 0 varint, 1 fixed 64-bit, 2 length-delimited, 5 fixed 32-bit. Group wire types 3
     * and 4 are not expected here and fail with AssertionError.
     */
    private static UnknownFieldSetLite readBack(byte[] bytes) throws IOException {
        ByteArrayCodedReader reader = new ByteArrayCodedReader(bytes, 0, bytes.length, false);
        UnknownFieldSetLite set = UnknownFieldSetLite.newInstance();
        int tag;
        while ((tag = reader.readTag()) != 0) {
            switch (tag & 7) {
                case 0: set.storeField(tag, reader.readInt64()); break;
                case 1: set.storeField(tag, reader.readFixed64()); break;
                case 2: set.storeField(tag, reader.readBytes()); break;
                case 5: set.storeField(tag, reader.readFixed32()); break;
                default: throw new AssertionError(tag);
            }
        }
        return set;
    }

    @Test
    public void unknownFieldsRoundTripThroughTheWriterAndReader() throws IOException {
        UnknownFieldSetLite set = UnknownFieldSetLite.newInstance();
        // Field 1 is stored twice, first as 300 and then as -1. Both entries are kept, and the
        // equality at the end needs them in the same order after the round trip.
        set.storeField(1 << 3, 300L);
        set.storeField(2 << 3 | 1, -2L);
        set.storeField(3 << 3 | 2, ByteString.copyFrom(new byte[] {1, 2, 3}));
        set.storeField(20 << 3 | 5, 0x01020304);
        set.storeField(1 << 3, -1L);

        ProtoWriter writer = new ProtoWriter();
        set.writeTo(writer);
        byte[] bytes = writer.toByteArray();
        // The predicted size must match the bytes actually written.
        assertEquals(set.computeSerializedSize(), bytes.length);
        assertEquals(set, readBack(bytes));

        set.makeImmutable();
        try {
            // Tag 8 is field 1 as a varint. Storing it into the frozen set throws.
            set.storeField(8, 1L);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void readerDecodesScalarsAndRejectsBadInput() throws IOException {
        ProtoWriter writer = new ProtoWriter();
        // sint32 uses zigzag encoding, so -3 is written as the varint 5: (-3 << 1) ^ (-3 >> 31) =
        // -6 ^ -1 = 5.
        writer.writeSint32(1, -3);
        // é takes two bytes in UTF-8, so the length prefix is 3 for two characters.
        writer.writeString(2, "hé");
        writer.writeDouble(3, 2.5);
        // Packed encoding writes one length-delimited record. 1 takes one byte and 150 takes two,
        // so the payload is 3 bytes.
        writer.writeInt32List(4, java.util.Arrays.asList(1, 150), true);
        byte[] bytes = writer.toByteArray();
        ByteArrayCodedReader reader = new ByteArrayCodedReader(bytes, 0, bytes.length, false);
        assertEquals(1 << 3, reader.readTag());
        assertEquals(-3, reader.readSInt32());
        assertEquals(2 << 3 | 2, reader.readTag());
        assertEquals("hé", reader.readStringRequireUtf8());
        assertEquals(3 << 3 | 1, reader.readTag());
        assertEquals(2.5, reader.readDouble(), 0);
        assertEquals(4 << 3 | 2, reader.readTag());
        // Skipping the packed field consumes its whole payload, which is the last thing in the
        // buffer.
        assertTrue(reader.skipField(4 << 3 | 2));
        assertTrue(reader.isAtEnd());

        // The bytes declare a length-delimited field longer than what follows. Whichever byte ends
        // up read as the length, 0x12 or 5, it exceeds the bytes left, so skipField throws
        // IOException.
        byte[] truncated = {(byte) 0x12, 5, 'a'};
        try {
            new ByteArrayCodedReader(truncated, 0, truncated.length, false).skipField(readTag(truncated));
            fail();
        } catch (IOException expected) {
        }
        // 0x0A is field 1, length-delimited, with length 1. The one payload byte 0xC0 is never
        // valid in UTF-8, so the strict string read throws IOException.
        byte[] badUtf8 = {0x0A, 1, (byte) 0xC0};
        ByteArrayCodedReader bad = new ByteArrayCodedReader(badUtf8, 0, badUtf8.length, false);
        bad.readTag();
        try {
            bad.readStringRequireUtf8();
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void packedLoopStopsAtThePushedLimit() throws IOException {
        ProtoWriter writer = new ProtoWriter();
        writer.writeInt32(1, 5);
        writer.writeInt32List(2, java.util.Arrays.asList(1, 150), true);
        writer.writeInt32(3, 7);
        byte[] bytes = writer.toByteArray();
        ByteArrayCodedReader reader = new ByteArrayCodedReader(bytes, 0, bytes.length, false);
        reader.readTag();
        reader.readInt32();
        assertEquals(2 << 3 | 2, reader.readTag());
        // pushLimit caps reads at the 3-byte payload and returns the previous limit. Without the
        // cap, the loop would run on into field 3's tag.
        int oldLimit = reader.pushLimit(reader.readRawVarint32());
        java.util.List<Integer> values = new java.util.ArrayList<>();
        while (reader.getBytesUntilLimit() > 0) {
            values.add(reader.readInt32());
        }
        // Restoring the old limit lets field 3 be read after the packed values.
        reader.popLimit(oldLimit);
        assertEquals(java.util.Arrays.asList(1, 150), values);
        assertEquals(3 << 3, reader.readTag());
        assertEquals(7, reader.readInt32());
    }

    /**
     * The tag is read with a separate, throwaway reader. The reader passed to skipField therefore
     * still starts at the first byte.
     */
    private static int readTag(byte[] bytes) throws IOException {
        return new ByteArrayCodedReader(bytes, 0, bytes.length, false).readTag();
    }

    @Test
    public void byteStringsSortUnsignedThenByLength() {
        // Bytes compare unsigned, so 0x01 sorts before 0xFF, where a signed comparison would put
        // 0xFF (-1) first. When one array is a prefix of the other, the shorter sorts first: {1} <
        // {1, 0}.
        ByteIteratorComparator comparator = new ByteIteratorComparator();
        ByteString low = ByteString.copyFrom(new byte[] {1});
        ByteString high = ByteString.copyFrom(new byte[] {(byte) 0xFF});
        ByteString longer = ByteString.copyFrom(new byte[] {1, 0});
        assertTrue(comparator.compare(low, high) < 0);
        assertTrue(comparator.compare(longer, low) > 0);
        assertEquals(0, comparator.compare(low, ByteString.copyFrom(new byte[] {1})));
    }

    @Test
    public void extensionsParseFilterUnknownEnumsAndWriteBack() throws IOException {
        // ints and kinds get true for both flags and come back as lists. kind and name get false
        // and come back as single values. Only the enum descriptors get a ValueTypeProvider.
        GeneratedMessage.ExtensionDescriptor ints = new GeneratedMessage.ExtensionDescriptor(null, 5, FieldType.INT32, true, true);
        GeneratedMessage.ExtensionDescriptor kind = new GeneratedMessage.ExtensionDescriptor(new ValueTypeProvider(), 6, FieldType.ENUM, false, false);
        GeneratedMessage.ExtensionDescriptor kinds = new GeneratedMessage.ExtensionDescriptor(new ValueTypeProvider(), 7, FieldType.ENUM, true, true);
        GeneratedMessage.ExtensionDescriptor name = new GeneratedMessage.ExtensionDescriptor(null, 8, FieldType.STRING, false, false);
        java.util.Map<Integer, GeneratedMessage.ExtensionDescriptor> byNumber = new java.util.HashMap<>();
        for (GeneratedMessage.ExtensionDescriptor d : java.util.Arrays.asList(ints, kind, kinds, name)) {
            byNumber.put(d.number, d);
        }
        ProtoWriter writer = new ProtoWriter();
        writer.writeInt32List(5, java.util.Arrays.asList(1, 300), true);
        // 9 is not a value the provider knows, while 1 and 2 are. The singular field 6 therefore
        // ends up absent, with 9 kept as unknown.
        writer.writeInt32(6, 9);
        // From the packed list 1, 9, 2, only 1 and 2 stay in the extension. The 9 goes to the
        // unknown set as a plain varint under field 7.
        writer.writeInt32List(7, java.util.Arrays.asList(1, 9, 2), true);
        writer.writeString(8, "first");
        // Field 8 is singular and written twice, so the later value replaces the earlier one.
        writer.writeString(8, "last");
        byte[] bytes = writer.toByteArray();

        ExtensionSchema schema = new ExtensionSchema();
        FieldSet<GeneratedMessage.ExtensionDescriptor> extensions = FieldSet.newFieldSet();
        UnknownFieldSetLite unknown = null;
        Reader reader = new BufferReader(java.nio.ByteBuffer.wrap(bytes), true);
        // The lookup by byNumber relies on getTag yielding the field number here, since the map is
        // keyed by 5 to 8.
        while (reader.nextField() != Reader.READ_DONE) {
            // The unknown set starts as null and is returned from every call. Passing it back each
            // time collects all unknown values in one set.
            unknown = schema.parseExtension(reader, new GeneratedMessage.ExtensionEntry(null, byNumber.get(reader.getTag())),
                    ExtensionRegistry.EMPTY, extensions, unknown, UnknownFieldHandler.LITE);
        }
        assertEquals(java.util.Arrays.asList(1, 300), extensions.getField(ints));
        assertEquals(null, extensions.getField(kind));
        assertEquals(java.util.Arrays.asList(1, 2), extensions.getField(kinds));
        assertEquals("last", extensions.getField(name));
        UnknownFieldSetLite expectedUnknown = UnknownFieldSetLite.newInstance();
        expectedUnknown.storeField(6 << 3, 9L);
        expectedUnknown.storeField(7 << 3, 9L);
        assertEquals(expectedUnknown, unknown);

        // Serialising the extensions writes fields 5, 7 and 8 in number order. Field 6 is absent
        // and unknown values are not written, so the bytes match the expected writer's exactly.
        ProtoWriter again = new ProtoWriter();
        for (java.util.Map.Entry<GeneratedMessage.ExtensionDescriptor, Object> entry : extensions) {
            schema.serializeExtension(again, entry);
        }
        ProtoWriter expected = new ProtoWriter();
        expected.writeInt32List(5, java.util.Arrays.asList(1, 300), true);
        expected.writeInt32List(7, java.util.Arrays.asList(1, 2), true);
        expected.writeString(8, "last");
        org.junit.Assert.assertArrayEquals(expected.toByteArray(), again.toByteArray());

        // After freezing, getMutableExtensions installs a new mutable set on the message. Changing
        // that set leaves the frozen original at "last".
        extensions.makeImmutable();
        // A minimal message whose two methods only return null. Only its extensions field is used.
        GeneratedMessage.ExtendableMessage message = new GeneratedMessage.ExtendableMessage() {
            public Object dynamicMethod(int tag, Object arg0, Object arg1) { return null; }
            public MessageLite.Builder newBuilderForType() { return null; }
        };
        message.extensions = extensions;
        FieldSet<GeneratedMessage.ExtensionDescriptor> mutable = schema.getMutableExtensions(message);
        assertTrue(mutable != extensions && message.extensions == mutable);
        mutable.setField(name, "changed");
        assertEquals("last", extensions.getField(name));
    }

    /** A message type of the library's caller: two fields, number then text. */
    static final class Pair implements MessageLite {
        /**
         * Collects each parsed field value in reading order.
         */
        final java.util.List<Object> fields = new java.util.ArrayList<>();

        public MessageLite.Builder newBuilderForType() {
            // The constructor reference serves as the builder. That compiles only because
            // MessageLite.Builder has a single abstract method.
            return Pair::new;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messageSetItemIsReadThroughTheRegisteredSchema() throws IOException {
        // The caller's schema: only its mergeFrom is called, which reads each field the reader moves to.
        ReaderSchema<Pair> pairSchema = (ReaderSchema<Pair>) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ReaderSchema.class}, (proxy, method, args) -> {
                    // The proxy answers every method alike. It treats args[0] as the target Pair
                    // and args[1] as the reader, reading field 1 as an int32 and any other field
                    // as a string.
                    Reader reader = (Reader) args[1];
                    while (reader.nextField() != Reader.READ_DONE) {
                        ((Pair) args[0]).fields.add(reader.getTag() == 1 ? (Object) reader.readInt32() : reader.readString());
                    }
                    return null;
                });
        // The registration goes into the process-wide SchemaRegistry singleton, so it remains for
        // later tests in the same JVM.
        SchemaRegistry.getInstance().register(Pair.class, pairSchema);
        GeneratedMessage.ExtensionDescriptor item = new GeneratedMessage.ExtensionDescriptor(null, 9, FieldType.MESSAGE, false, false);
        ProtoWriter writer = new ProtoWriter();
        writer.writeInt32(1, 7);
        writer.writeString(2, "seven");
        FieldSet<GeneratedMessage.ExtensionDescriptor> extensions = FieldSet.newFieldSet();
        // The bytes are the item's message payload, fields 1 and 2 of a Pair. The entry's new Pair
        // is the type the parse goes through, and the stored value is read via the registered
        // schema.
        new ExtensionSchema().parseMessageSetItem(ByteString.copyFrom(writer.toByteArray()),
                new GeneratedMessage.ExtensionEntry(new Pair(), item), ExtensionRegistry.EMPTY, extensions);
        assertEquals(java.util.Arrays.asList(7, "seven"), ((Pair) extensions.getField(item)).fields);
    }
}

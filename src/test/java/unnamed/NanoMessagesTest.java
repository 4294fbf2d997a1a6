/*
 * Round-trips nano protobuf messages through bytes. It covers a request carrying a nested client
 * message, a settings message with an empty nested part, a repeated int field read both unpacked
 * and packed, and the sparse array that holds unknown-field entries by field number.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;
import org.junit.Test;

public class NanoMessagesTest {

    @Test
    public void requestMessagesRoundTripWithUnknownFields() throws Exception {
        ProtoRequest inner = new ProtoRequest();
        inner.name = "n";
        inner.value = "v";
        ProtoRequestMessage message = new ProtoRequestMessage();
        // The client part is parsed from a ProtoRequest's bytes, so its name and value arrive as
        // fields ClientInfoMessage does not declare.
        message.clientInfo = MessageNano.mergeFrom(new ClientInfoMessage(), MessageNano.toByteArray(inner));
        message.count = 7;
        byte[] bytes = MessageNano.toByteArray(message);

        ProtoRequestMessage read = MessageNano.mergeFrom(new ProtoRequestMessage(), bytes);
        assertEquals(Integer.valueOf(7), read.count);
        assertNull(read.sessionInfo);
        // The client part keeps fields it does not name and writes them back unchanged.
        ProtoRequest innerRead = MessageNano.mergeFrom(new ProtoRequest(), MessageNano.toByteArray(read.clientInfo));
        assertEquals("n", innerRead.name);
        assertEquals("v", innerRead.value);
        // Writing the read message again yields identical bytes, so field order and the carried
        // unknown fields survive intact.
        assertArrayEquals(bytes, MessageNano.toByteArray(read));

        SettingsMessage settings = new SettingsMessage();
        settings.priority = 3;
        settings.options = new OptionsMessage();
        SettingsMessage settingsRead = MessageNano.mergeFrom(new SettingsMessage(), MessageNano.toByteArray(settings));
        assertEquals(Integer.valueOf(3), settingsRead.priority);
        // The empty options message was set, so it comes back present with size zero, while the
        // never-set location reads null.
        assertEquals(0, settingsRead.options.getSerializedSize());
        assertNull(settingsRead.location);
        assertEquals(0, SettingsMessage.emptyArray().length);
    }

    @Test
    public void repeatedIntsKeepOnlyValidBarcodeFormats() throws Exception {
        RepeatedIntMessage message = new RepeatedIntMessage();
        message.values = new int[] {1, 14, 300};
        byte[] unpacked = MessageNano.toByteArray(message);
        // All three values are written unpacked. That is a tag plus one byte each for 1 and 14,
        // and a tag plus two varint bytes for 300, giving 7; reading then drops 300.
        assertEquals(7, unpacked.length);
        assertArrayEquals(new int[] {1, 14}, MessageNano.mergeFrom(new RepeatedIntMessage(), unpacked).values);

        // Packed: field 1 length-delimited holding 2, 0 (rejected), 5.
        byte[] packed = {0x0A, 3, 2, 0, 5};
        assertArrayEquals(new int[] {2, 5}, MessageNano.mergeFrom(new RepeatedIntMessage(), packed).values);
    }

    @Test
    public void sparseArrayKeepsKeysSortedAndClonesDeeply() throws Exception {
        SparseArrayLite array = new SparseArrayLite();
        FieldEntry five = new FieldEntry();
        five.unknownFieldData.add(new byte[] {5});
        for (int key : new int[] {30, 10, 20}) {
            array.put(key, new FieldEntry());
        }
        array.put(5, five);
        for (int key = 40; key < 60; key++) {
            array.put(key, new FieldEntry());
        }
        // Four single keys plus twenty from the loop give 24, and the keys stay sorted whatever
        // the insertion order.
        assertEquals(24, array.size());
        assertEquals(5, array.keys[0]);
        assertEquals(10, array.keys[1]);
        assertEquals(five, array.get(5));
        assertNull(array.get(7));
        // Key 7 is absent and would sit between 5 and 10, so indexOfKey returns the complement of
        // insertion point 1.
        assertEquals(~1, array.indexOfKey(7));

        SparseArrayLite copy = (SparseArrayLite) array.clone();
        assertEquals(array, copy);
        assertEquals(array.hashCode(), copy.hashCode());
        assertNotSame(five, copy.get(5));
        // The clone holds its own entries, so adding to the copy's entry leaves the original entry
        // with one item.
        copy.get(5).unknownFieldData.add(new byte[] {6});
        assertEquals(1, array.get(5).unknownFieldData.size());
    }
}

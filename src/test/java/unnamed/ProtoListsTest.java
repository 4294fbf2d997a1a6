/*
 * JUnit tests for the protobuf-style collections. These are the primitive-backed Boolean and Long
 * lists, the lazy string list and its read-only view, the sorted array map, and the map field
 * helper. Each type is mutated and compared against the java.util list or map contract. It is then
 * frozen with makeImmutable, and the test checks that writes throw while reads still work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.ListIterator;
import org.junit.Test;

public class ProtoListsTest {

    @Test
    public void booleanListInsertsRemovesAndFreezes() {
        BooleanArrayList list = new BooleanArrayList();
        // Eleven values alternate starting with true. Inserting false at 0 gives 12 values: false,
        // true, false, true, and so on. remove(1) takes out that true, leaving 11 starting false,
        // false, true. addAll of the list onto itself then doubles it to 22.
        for (int i = 0; i < 11; i++) {
            list.addBoolean(i % 2 == 0);
        }
        list.addBoolean(0, false);
        assertEquals(12, list.size());
        assertEquals(false, list.get(0));
        assertEquals(true, list.get(1));
        assertEquals(true, list.remove(1));
        list.addAll(list);
        assertEquals(22, list.size());
        assertEquals(Arrays.asList(false, false, true), list.subList(0, 3));
        // The hash must equal that of a java.util.List with the same elements, as the List
        // contract requires.
        assertEquals(Arrays.asList(list.toArray()).hashCode(), list.hashCode());

        list.makeImmutable();
        try {
            list.addBoolean(true);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // On a frozen list, setting a non-Boolean is expected to throw ClassCastException rather
        // than UnsupportedOperationException.
        try {
            list.set(0, "not a boolean");
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void longListCopiesAndComparesLikeAList() {
        LongArrayList list = new LongArrayList();
        list.add(5L);
        list.add(7L);
        list.add(0, 3L);
        assertEquals(Arrays.asList(3L, 5L, 7L), list);
        // The copy is independent: adding 9 to it leaves the original at 3 elements. A capacity of
        // 2, below the size of 3, is rejected with IllegalArgumentException.
        MutableProtoList copy = list.mutableCopyWithCapacity(10);
        copy.add(9L);
        assertEquals(3, list.size());
        assertNotEquals(list, copy);
        assertEquals(Long.valueOf(9L), copy.get(3));
        try {
            list.mutableCopyWithCapacity(2);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        list.makeImmutable();
        assertFalse(list.isModifiable());
        try {
            list.remove(0);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void lazyStringsDecodeAndReadOnlyViewFollowsTheList() {
        LazyStringArrayList list = new LazyStringArrayList();
        list.add("plain");
        // The ByteString is stored as given. get decodes it.
        list.addItem(ByteString.copyFrom("bytes".getBytes(Internal.UTF_8)));
        assertTrue(list.getRaw(1) instanceof ByteString);
        assertEquals("bytes", list.get(1));
        // Valid UTF-8 is replaced by its decoded String on first read.
        assertEquals("bytes", list.getRaw(1));

        // The read-only view is live: "later", added afterwards, shows up through it.
        ReadableList view = list.asReadable();
        assertTrue(view instanceof UnmodifiableList);
        list.add("later");
        assertEquals(Arrays.asList("plain", "bytes", "later"), view);
        // Starting at index 1, next() returns "bytes" and nextIndex moves to 2. Writes through the
        // iterator are refused.
        ListIterator<String> it = view.listIterator(1);
        assertEquals("bytes", it.next());
        assertEquals(2, it.nextIndex());
        try {
            it.set("x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            view.addItem(ByteString.EMPTY);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        list.makeImmutable();
        // Once frozen, the list itself is returned in place of a wrapper.
        assertTrue(list.asReadable() == list);
    }

    @Test
    public void sortedMapsAndMapFieldsFreezeTheirEntries() {
        SortedArrayMap map = new SortedArrayMap();
        map.put("b", 2);
        map.put("c", 3);
        // Keys are put in the order b, c, a, but both entry sets iterate in key order, ascending
        // and descending.
        map.put("a", 1);
        assertEquals("[a=1, b=2, c=3]", map.entrySet().toString());
        assertEquals("[c=3, b=2, a=1]", map.descendingEntrySet().toString());
        map.makeImmutable();
        try {
            // After freezing, even an entry's setValue throws. get still reads the stored value.
            map.entrySet().iterator().next().setValue(5);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(1, map.get("a"));

        MapFieldHelper helper = new MapFieldHelper();
        MapField<String, Integer> source = new MapField<>();
        source.put("k", 1);
        // A new empty map is made frozen first, so the merge below has to deal with an immutable
        // target.
        Object frozen = helper.toImmutable(helper.newEmptyMap(null));
        assertTrue(helper.isImmutable(frozen));
        // Merging into the frozen map returns a different object holding the source's entries, and
        // the frozen map stays empty.
        Object merged = helper.mergeFrom(frozen, source);
        assertEquals(source, helper.asMap(merged));
        assertTrue(((MapField<?, ?>) frozen).isEmpty());
    }
}

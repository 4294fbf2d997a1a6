/*
 * A protobuf string list whose elements are stored raw, as String, ByteString or byte[], and
 * decoded to String only when read. get writes the decoded String back into the list when the
 * bytes are valid UTF-8. Every mutator first calls ensureIsMutable, and all of them except set
 * also bump modCount. EMPTY is one shared instance that is made immutable when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtoList<String> implements ReadableList, RandomAccess {

  public static final LazyStringArrayList EMPTY;

  static {
    EMPTY = new LazyStringArrayList();
    EMPTY.makeImmutable();
  }

  public final List<Object> values;

  /**
   * Decodes without caching; anything that is neither a String nor a ByteString is cast to byte[].
   */
  public static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      return ((ByteString) o).toStringUtf8();
    } else {
      return Internal.toStringUtf8((byte[]) o);
    }
  }

  public LazyStringArrayList() {
    this(10);
  }

  public LazyStringArrayList(int initialCapacity) {
    this(new ArrayList<Object>(initialCapacity));
  }

  public LazyStringArrayList(ArrayList<Object> list) {
    values = list;
  }

  @Override public List<?> getRawList() {
    return Collections.unmodifiableList(values);
  }

  @Override public ReadableList asReadable() {
    // A modifiable list is wrapped so that readers cannot change it; an immutable one is returned
    // as it is.
    return isModifiable() ? new UnmodifiableList(this) : this;
  }

  @Override public void addItem(ByteString element) {
    ensureIsMutable();
    values.add(element);
    modCount++;
  }

  @Override public void add(int index, String element) {
    ensureIsMutable();
    values.add(index, element);
    modCount++;
  }

  @Override public boolean addAll(Collection<? extends String> c) {
    return addAll(size(), c);
  }

  @Override public boolean addAll(int index, Collection<? extends String> c) {
    ensureIsMutable();
    // When copying from another ReadableList, directly copy the underlying
    // elements rather than forcing them to be decoded to Strings.
    Collection<?> collection = c instanceof ReadableList ?
        ((ReadableList) c).getRawList() : c;
    boolean ret = values.addAll(index, collection);
    modCount++;
    return ret;
  }

  @Override public MutableProtoList mutableCopyWithCapacity(int minimumCapacity) {
    // The new capacity may not be smaller than the current size: with 3 elements, a minimum of 2
    // throws, while 3 or more copies all the raw elements unchanged.
    if (minimumCapacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newArrayList = new ArrayList<>(minimumCapacity);
    newArrayList.addAll(values);
    return new LazyStringArrayList(newArrayList);
  }

  @Override public void clear() {
    ensureIsMutable();
    values.clear();
    modCount++;
  }

  @Override public Object getRaw(int index) {
    return values.get(index);
  }

  @Override public String get(int index) {
    Object o = values.get(index);
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      ByteString bs = (ByteString) o;
      String s = bs.toStringUtf8();
      // Only valid UTF-8 is cached as a String. Invalid bytes keep their raw form, so getRaw still
      // returns them and every later get decodes them again.
      if (bs.isValidUtf8()) {
        values.set(index, s);
      }
      return s;
    } else {
      byte[] ba = (byte[]) o;
      String s = Internal.toStringUtf8(ba);
      if (Internal.isValidUtf8(ba)) {
        values.set(index, s);
      }
      return s;
    }
  }

  @Override public String remove(int index) {
    ensureIsMutable();
    Object s = values.remove(index);
    modCount++;
    return asString(s);
  }

  @Override public String set(int index, String s) {
    ensureIsMutable();
    // Returns the replaced element decoded to a String; the size and modCount stay the same.
    return asString(values.set(index, s));
  }

  @Override public int size() {
    return values.size();
  }
}

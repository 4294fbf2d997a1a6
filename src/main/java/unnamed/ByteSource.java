/*
 * A read-only sequence of bytes: byteAt gives the byte at an index and size gives the count.
 */
package unnamed;

public interface ByteSource {
    byte byteAt(int index);

    int size();
}

/*
 * Lets a caller step through a ByteString's bytes as primitive values through nextByte, instead of
 * boxed Byte values.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates the bytes of a ByteString without boxing them.
 */
public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}

package unnamed;

import java.util.Comparator;

/**
 * Compares byte strings lexicographically by unsigned byte value; when one is a prefix of the
 * other, the shorter one sorts first.
 */
public final class ByteIteratorComparator
        implements Comparator<ByteString> {

    @Override
    public final int compare(ByteString lhs, ByteString rhs) {
        final ByteIterator liter = (ByteIterator) lhs.iterator();
        final ByteIterator riter = (ByteIterator) rhs.iterator();
        while (liter.hasNext() && riter.hasNext()) {
            // Compared as unsigned values, so byte 0xFF (255) sorts after 0x01, whereas signed it
            // would be -1 and sort first.
            final int comparison = Integer.compare(
                    ByteString.toUnsignedInt(liter.nextByte()),
                    ByteString.toUnsignedInt(riter.nextByte())
            );
            if (comparison != 0) {
                return comparison;
            }
        }
        // Reached only when one string is a prefix of the other. The shorter sorts first, and
        // equal sizes give 0.
        return Integer.compare(lhs.size(), rhs.size());
    }
}

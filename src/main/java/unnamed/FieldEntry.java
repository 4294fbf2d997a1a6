/*
 * Holds raw byte arrays in order and compares, hashes and copies them by their content rather than
 * by array identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data of one extension field number in a SparseArrayLite: the raw bytes of each occurrence,
 * in arrival order.
 */
public final class FieldEntry implements Cloneable {

    public List<byte[]> unknownFieldData = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FieldEntry)) {
            return false;
        }
        List<byte[]> other = ((FieldEntry) o).unknownFieldData;
        if (unknownFieldData.size() != other.size()) {
            return false;
        }
        // Arrays must match one for one in order; the same arrays in a different order are
        // unequal.
        for (int i = 0; i < unknownFieldData.size(); i++) {
            if (!Arrays.equals(unknownFieldData.get(i), other.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same content and order that equals compares; a single empty array gives 31 *
        // 17 + 1 = 528.
        int result = 17;
        for (byte[] bytes : unknownFieldData) {
            result = 31 * result + Arrays.hashCode(bytes);
        }
        return result;
    }

    @Override
    public FieldEntry clone() {
        FieldEntry copy = new FieldEntry();
        for (byte[] bytes : unknownFieldData) {
            // Each array is cloned, so changing the copy's bytes leaves this entry unchanged.
            copy.unknownFieldData.add(bytes.clone());
        }
        return copy;
    }
}

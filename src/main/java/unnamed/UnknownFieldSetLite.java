/*
 * Holds protocol buffer fields by raw tag in a growable pair of arrays. Each tag is a field number
 * shifted left three bits over a wire type, and each has a matching value. storeField appends
 * while the set is mutable; makeImmutable ends that, and the shared DEFAULT_INSTANCE starts out
 * immutable. Sizes are computed once and cached in memoizedSerializedSize. writeTo,
 * writeAsMessageSetTo and printWithIndent walk the same arrays, and the output object decides
 * whether writing goes front to back or back to front.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzfe;
import com.google.android.gms.internal.vision.zzgf;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    /**
     * -1 means no size has been computed yet. getSerializedSize and computeSerializedSize both
     * fill and return this one cached value, so whichever runs first sets what the other returns.
     */
    public int memoizedSerializedSize = -1;
    public Object[] objects;
    public int[] tags;

    /**
     * Joins the first set's fields and then the second's into new arrays; for counts 2 and 3 the
     * result has 5 fields, with the second set's at indexes 2 to 4. The value objects are shared,
     * not copied, and the result is mutable whatever the inputs were.
     */
    public static UnknownFieldSetLite mutableCopyOf(UnknownFieldSetLite unknownFieldSetLite, UnknownFieldSetLite unknownFieldSetLite2) {
        int i = unknownFieldSetLite.count + unknownFieldSetLite2.count;
        int[] copyOf = Arrays.copyOf(unknownFieldSetLite.tags, i);
        System.arraycopy(unknownFieldSetLite2.tags, 0, copyOf, unknownFieldSetLite.count, unknownFieldSetLite2.count);
        Object[] copyOf2 = Arrays.copyOf(unknownFieldSetLite.objects, i);
        System.arraycopy(unknownFieldSetLite2.objects, 0, copyOf2, unknownFieldSetLite.count, unknownFieldSetLite2.count);
        return new UnknownFieldSetLite(i, copyOf, copyOf2, true);
    }

    public final void writeTo(CodedOutput codedOutput) throws IOException {
        if (this.count != 0) {
            // ASCENDING writes the fields in stored order; any other answer writes them last to
            // first.
            if (codedOutput.getSerializedSize() == GeneratedMessage.DefaultInstanceTag.ASCENDING) {
                for (int i = 0; i < this.count; i++) {
                    writeField(this.tags[i], this.objects[i], codedOutput);
                }
                return;
            }
            for (int i2 = this.count - 1; i2 >= 0; i2--) {
                writeField(this.tags[i2], this.objects[i2], codedOutput);
            }
        }
    }

    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            // Every value is cast to ByteString, so a set holding any other value type fails here
            // with a ClassCastException.
            i2 += zzfe.d(this.tags[i3] >>> 3, (ByteString) this.objects[i3]);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        int i = this.count;
        if (i == unknownFieldSetLite.count) {
            int[] iArr = this.tags;
            int[] iArr2 = unknownFieldSetLite.tags;
            int i2 = 0;
            while (true) {
                z = true;
                if (i2 >= i) {
                    z2 = true;
                    break;
                } else if (iArr[i2] != iArr2[i2]) {
                    z2 = false;
                    break;
                } else {
                    i2++;
                }
            }
            if (z2) {
                Object[] objArr = this.objects;
                Object[] objArr2 = unknownFieldSetLite.objects;
                int i3 = this.count;
                int i4 = 0;
                while (true) {
                    if (i4 >= i3) {
                        break;
                    } else if (!objArr[i4].equals(objArr2[i4])) {
                        z = false;
                        break;
                    } else {
                        i4++;
                    }
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        // Mixes in the count, then a 31-based hash of the tags, then one of the values; for an
        // empty set this gives (527 * 31 + 17) * 31 + 17 = 506991.
        int i2 = (i + 527) * 31;
        int[] iArr = this.tags;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < i; i5++) {
            i4 = (i4 * 31) + iArr[i5];
        }
        int i6 = (i2 + i4) * 31;
        Object[] objArr = this.objects;
        int i7 = this.count;
        for (int i8 = 0; i8 < i7; i8++) {
            i3 = (i3 * 31) + objArr[i8].hashCode();
        }
        return i6 + i3;
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite();
    }

    public UnknownFieldSetLite() {
        // Starts empty and mutable, with room for eight fields before storeField must grow the
        // arrays.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.objects = objArr;
        this.isMutable = z;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    public final int computeSerializedSize() {
        int i;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.count; i4++) {
            int i5 = this.tags[i4];
            int i6 = i5 >>> 3;
            // Wire types 0 and 1 hold Long values, 2 holds a ByteString, 3 a nested set and 5 an
            // Integer. Any other type, such as 4, throws an IllegalStateException.
            int i7 = i5 & 7;
            if (i7 != 0) {
                if (i7 != 1) {
                    if (i7 == 2) {
                        i = zzfe.c(i6, (ByteString) this.objects[i4]);
                    } else if (i7 == 3) {
                        // A group adds twice the zzfe.e value for its field number to the nested
                        // set's own size, recursing through any nested groups.
                        i = (zzfe.e(i6) << 1) + ((UnknownFieldSetLite) this.objects[i4]).computeSerializedSize();
                    } else if (i7 == 5) {
                        i = zzfe.i(i6, ((Integer) this.objects[i4]).intValue());
                    } else {
                        throw new IllegalStateException(zzgf.f());
                    }
                } else {
                    i = zzfe.g(i6, ((Long) this.objects[i4]).longValue());
                }
            } else {
                i = zzfe.e(i6, ((Long) this.objects[i4]).longValue());
            }
            i3 += i;
        }
        this.memoizedSerializedSize = i3;
        return i3;
    }

    public final void writeAsMessageSetTo(CodedOutput codedOutput) throws IOException {
        // Unlike writeTo, the test here is for DESCENDING, which writes last to first; every other
        // answer writes in stored order. Each value goes to writeObject under its field number
        // alone.
        if (codedOutput.getSerializedSize() == GeneratedMessage.DefaultInstanceTag.DESCENDING) {
            for (int i = this.count - 1; i >= 0; i--) {
                codedOutput.writeObject(this.tags[i] >>> 3, this.objects[i]);
            }
            return;
        }
        for (int i2 = 0; i2 < this.count; i2++) {
            codedOutput.writeObject(this.tags[i2] >>> 3, this.objects[i2]);
        }
    }

    public static void writeField(int i, Object obj, CodedOutput codedOutput) throws IOException {
        // the tag holds the field number above the three wire-type bits
        int i2 = i >>> 3;
        int i3 = i & 7;
        if (i3 == 0) {
            codedOutput.writeInt64(i2, ((Long) obj).longValue());
        } else if (i3 == 1) {
            codedOutput.writeFixed64(i2, ((Long) obj).longValue());
        } else if (i3 == 2) {
            codedOutput.writeBytes(i2, (ByteString) obj);
        } else if (i3 == 3) {
            // In the other order the end marker is written before the contents and the start
            // marker after, mirroring the back-to-front order that writeTo uses in that mode.
            if (codedOutput.getSerializedSize() == GeneratedMessage.DefaultInstanceTag.ASCENDING) {
                codedOutput.writeGroup(i2);
                ((UnknownFieldSetLite) obj).writeTo(codedOutput);
                codedOutput.writeEndGroup(i2);
                return;
            }
            codedOutput.writeEndGroup(i2);
            ((UnknownFieldSetLite) obj).writeTo(codedOutput);
            codedOutput.writeGroup(i2);
        } else if (i3 == 5) {
            codedOutput.writeFixed32(i2, ((Integer) obj).intValue());
        } else {
            // Unknown wire types, such as 4, fail with a RuntimeException rather than being
            // skipped.
            throw new RuntimeException(zzgf.f());
        }
    }

    public final void printWithIndent(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < this.count; i2++) {
            // The field number, as text, is the printed field name at indent i.
            FieldPrinter.printField(sb, i, String.valueOf(this.tags[i2] >>> 3), this.objects[i2]);
        }
    }

    public final void storeField(int i, Object obj) {
        if (this.isMutable) {
            int i2 = this.count;
            if (i2 == this.tags.length) {
                // Growth adds 8 slots while count is below 4, and otherwise half of count; a full
                // 8-slot set grows to 12, and a full 12-slot set to 18.
                int i3 = this.count + (i2 < 4 ? 8 : i2 >> 1);
                this.tags = Arrays.copyOf(this.tags, i3);
                this.objects = Arrays.copyOf(this.objects, i3);
            }
            int[] iArr = this.tags;
            int i4 = this.count;
            iArr[i4] = i;
            this.objects[i4] = obj;
            this.count = i4 + 1;
            return;
        }
        // An immutable set, including DEFAULT_INSTANCE, rejects every append.
        throw new UnsupportedOperationException();
    }
}

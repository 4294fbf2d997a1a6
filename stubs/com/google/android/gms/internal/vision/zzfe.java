// Stand-in for Play-services vision's bundled protobuf CodedOutputStream (R8 name zzfe): the
// static sizes of encoded fields.
package com.google.android.gms.internal.vision;

import unnamed.ByteString;

public abstract class zzfe {

    /** Bytes of a varint holding value as unsigned 32 bits. */
    public static int varint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    /** Bytes of a varint holding value as unsigned 64 bits. */
    public static int varint64Size(long value) {
        int n = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            n++;
        }
        return n;
    }

    /** Size of a tag for the field number. */
    public static int e(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    /** Size of a varint field. */
    public static int e(int fieldNumber, long value) {
        return e(fieldNumber) + varint64Size(value);
    }

    /** Size of a length-delimited bytes field. */
    public static int c(int fieldNumber, ByteString value) {
        return e(fieldNumber) + varint32Size(value.size()) + value.size();
    }

    /** Size of a message-set item: a group holding the type id (field 2) and the bytes (field 3). */
    public static int d(int fieldNumber, ByteString value) {
        return (e(1) << 1) + e(2) + varint32Size(fieldNumber) + c(3, value);
    }

    /** Size of a fixed64 field. */
    public static int g(int fieldNumber, long value) {
        return e(fieldNumber) + 8;
    }

    /** Size of a fixed32 field. */
    public static int i(int fieldNumber, int value) {
        return e(fieldNumber) + 4;
    }
}

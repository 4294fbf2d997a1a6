// Stand-in for Play-services vision's bundled protobuf InvalidProtocolBufferException (R8 name
// zzgf): its static factories make the exception for each kind of malformed input.
package com.google.android.gms.internal.vision;

import java.io.IOException;

/**
 * The messages from a() and g() stop after their first sentence, whereas protobuf's own messages
 * add a note on truncated input and on raising the nesting limit.
 */
public class zzgf extends IOException {

    public zzgf(String message) {
        super(message);
    }

    /** Input ended in the middle of a field. */
    public static zzgf a() {
        return new zzgf("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /** A length prefix was negative. */
    public static zzgf b() {
        return new zzgf("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /** A varint ran over ten bytes. */
    public static zzgf c() {
        return new zzgf("CodedInputStream encountered a malformed varint.");
    }

    /** A tag with field number zero. */
    public static zzgf d() {
        return new zzgf("Protocol message contained an invalid tag (zero).");
    }

    /** An end-group tag that did not match its start. */
    public static zzgf e() {
        return new zzgf("Protocol message end-group tag did not match expected tag.");
    }

    /** A wire type that no field has. */
    public static zzgf f() {
        return new zzgf("Protocol message tag had invalid wire type.");
    }

    /** Messages nested deeper than the recursion limit. */
    public static zzgf g() {
        return new zzgf("Protocol message had too many levels of nesting.");
    }

    /** A string field that is not valid UTF-8. */
    public static zzgf h() {
        return new zzgf("Protocol message had invalid UTF-8.");
    }
}

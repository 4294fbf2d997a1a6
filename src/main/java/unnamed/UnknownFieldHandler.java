/*
 * Decides where unrecognised fields are kept: a caller gets a builder from newBuilder and adds
 * fields to it, and LITE uses one UnknownFieldSetLite both as the builder and as the result.
 */
package unnamed;

/**
 * Keeps the fields a parser does not accept: UB is the builder they are added to, UT what it
 * builds.
 */
public abstract class UnknownFieldHandler<UT, UB> {

    public abstract UB newBuilder();

    /** Adds a varint field with this number. */
    public abstract void addVarint(UB fields, int number, long value);

    /** The handler that keeps fields in an UnknownFieldSetLite. */
    public static final UnknownFieldHandler<UnknownFieldSetLite, UnknownFieldSetLite> LITE =
            new UnknownFieldHandler<UnknownFieldSetLite, UnknownFieldSetLite>() {
                @Override
                public UnknownFieldSetLite newBuilder() {
                    return UnknownFieldSetLite.newInstance();
                }

                @Override
                public void addVarint(UnknownFieldSetLite fields, int number, long value) {
                    // The stored tag is the field number shifted left by three with the low bits
                    // left at zero, which is the varint wire type; number 5 becomes tag 40.
                    fields.storeField(number << 3, value);
                }
            };
}

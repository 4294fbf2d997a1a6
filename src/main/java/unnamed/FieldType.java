/*
 * Ordinals run in protobuf's type order, so ordinal plus one gives the standard type number,
 * DOUBLE 1 through SINT64 18.
 */
package unnamed;

/**
 * The declared type of a protobuf field, which decides how its values are read and written.
 */
public enum FieldType {
    DOUBLE,
    FLOAT,
    INT64,
    UINT64,
    INT32,
    FIXED64,
    FIXED32,
    BOOL,
    STRING,
    GROUP,
    MESSAGE,
    BYTES,
    UINT32,
    ENUM,
    SFIXED32,
    SFIXED64,
    SINT32,
    SINT64
}

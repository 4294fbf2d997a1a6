/*
 * Each write method skips a null or empty list and otherwise passes the field number, the list
 * and, for scalars, the packed flag to the matching CodedOutput method. The enum helpers move
 * numbers the enum type cannot map into an unknown-field builder as varints under the same field
 * number. That builder is created on first need and returned to the caller.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Writes repeated fields through a CodedOutput (an empty or null list writes nothing) and moves
 * enum numbers that the enum does not know into the unknown fields.
 */
public final class ListFieldWriter {

    /**
     * With packed true, protobuf writes the whole list as one length-delimited record under the
     * field number; with false, each element gets its own tag.
     */
    public static void writeDoubleList(int number, List<Double> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeDoubleList(number, value, packed);
        }
    }

    public static void writeFloatList(int number, List<Float> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeFloatList(number, value, packed);
        }
    }

    /**
     * int64 is a plain varint, so a negative value takes ten bytes.
     */
    public static void writeInt64List(int number, List<Long> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeInt64List(number, value, packed);
        }
    }

    /**
     * uint64 reads each Long's bits as unsigned, so a negative Long stands for a value of 2^63 or
     * more.
     */
    public static void writeUInt64List(int number, List<Long> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeUInt64List(number, value, packed);
        }
    }

    /**
     * ZigZag encoding keeps small negative numbers short: -1 becomes 1 and 1 becomes 2.
     */
    public static void writeSInt64List(int number, List<Long> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeSint64List(number, value, packed);
        }
    }

    public static void writeFixed64List(int number, List<Long> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeFixed64List(number, value, packed);
        }
    }

    /**
     * sfixed64 is always eight little-endian bytes holding the signed value.
     */
    public static void writeSFixed64List(int number, List<Long> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeSfixed64List(number, value, packed);
        }
    }

    /**
     * In protobuf, a negative int32 is sign-extended and takes ten bytes as a varint.
     */
    public static void writeInt32List(int number, List<Integer> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeInt32List(number, value, packed);
        }
    }

    public static void writeUInt32List(int number, List<Integer> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeUInt32List(number, value, packed);
        }
    }

    public static void writeSInt32List(int number, List<Integer> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeSint32List(number, value, packed);
        }
    }

    /**
     * fixed32 always takes four bytes, which is shorter than a varint for values of 2^28 and
     * above.
     */
    public static void writeFixed32List(int number, List<Integer> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeFixed32List(number, value, packed);
        }
    }

    public static void writeSFixed32List(int number, List<Integer> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeSfixed32List(number, value, packed);
        }
    }

    /**
     * Each boolean is a one-byte varint, 0 or 1.
     */
    public static void writeBoolList(int number, List<Boolean> value, CodedOutput writer, boolean packed) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeBoolList(number, value, packed);
        }
    }

    /**
     * Strings, bytes, messages and groups cannot be packed in protobuf, so these methods take no
     * packed flag.
     */
    public static void writeStringList(int number, List<String> value, CodedOutput writer) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeStringList(number, value);
        }
    }

    public static void writeBytesList(int number, List<ByteString> value, CodedOutput writer) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeBytesList(number, value);
        }
    }

    /**
     * The schema writes each element, so the list must hold messages of that schema's type.
     */
    public static void writeMessageList(int number, List<?> value, CodedOutput writer, Schema schema) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeMessageList(number, value, schema);
        }
    }

    /**
     * Groups are written between start and end tags carrying the field number instead of a length
     * prefix.
     */
    public static void writeGroupList(int number, List<?> value, CodedOutput writer, Schema schema) throws IOException {
        if (value != null && !value.isEmpty()) {
            writer.writeGroupList(number, value, schema);
        }
    }

    /**
     * Removes from the list the numbers the enum does not know, adding each to the unknown
     * fields (made when first needed), which are returned.
     */
    public static <UT, UB> UB filterUnknownEnumList(int number, List<Object> enumValues, ElementFactory<?> enumType,
            UB unknownFields, UnknownFieldHandler<UT, UB> unknownFieldHandler) {
        // With no enum type there is nothing to check against, so the list and the unknown fields
        // are returned unchanged.
        if (enumType == null) {
            return unknownFields;
        }
        // Removal goes through the iterator, so the list must be modifiable, and known values keep
        // their order. For [1, 7, 2] where only 7 is unknown, the list becomes [1, 2] and 7 goes
        // to the unknown fields.
        for (Iterator<Object> it = enumValues.iterator(); it.hasNext(); ) {
            // Elements must be Integers; any other type throws ClassCastException.
            int enumValue = (Integer) it.next();
            // A null from create marks a number the enum does not define.
            if (enumType.create(enumValue) == null) {
                // The builder may be new, so it is reassigned here, and the caller must use the
                // return value.
                unknownFields = storeUnknownEnum(number, enumValue, unknownFields, unknownFieldHandler);
                it.remove();
            }
        }
        return unknownFields;
    }

    public static <UT, UB> UB storeUnknownEnum(int number, int enumValue, UB unknownFields,
            UnknownFieldHandler<UT, UB> unknownFieldHandler) {
        // The builder is made only for the first unknown value, so a list with none leaves a null
        // unknownFields null.
        if (unknownFields == null) {
            unknownFields = unknownFieldHandler.newBuilder();
        }
        unknownFieldHandler.addVarint(unknownFields, number, enumValue);
        return unknownFields;
    }
}

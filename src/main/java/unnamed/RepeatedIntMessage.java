/*
 * Protobuf nano message with one repeated int field, number 1, whose values must pass
 * BarcodeFormatValidator. Writing always uses the unpacked form, with one tag per value. Parsing
 * accepts both the unpacked form (tag 8) and the packed form (tag 10), and appends accepted values
 * to any already held. Rejected values are kept as unknown fields through parseUnknownField.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RepeatedIntMessage extends ExtendableMessage<RepeatedIntMessage> {

    public int[] values = WireFormatNano.EMPTY_INT_ARRAY;

    public RepeatedIntMessage() {
        this.cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                // Tag for field 1 with the varint wire type, so each value carries its own
                // one-byte tag.
                output.writeInt32(1, this.values[i]);
            }
        }
        super.writeTo(output);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.values.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.values[i]);
            }
            size += dataSize;
            // Adds one tag byte per value, matching writeTo. Example: values {1, 300} take 1 and 2
            // bytes plus 2 tag bytes, so 5 bytes on top of the base size.
            size += 1 * this.values.length;
        }
        return size;
    }

    public final RepeatedIntMessage mergeFromInput(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input has ended.
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Counts how many tag-8 entries follow in a row, so one array can hold the whole
                // run.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                int[] requestedArray = new int[arrayLength];
                int validCount = 0;
                for (int i = 0; i < arrayLength; i++) {
                    if (i != 0) {
                        // The loop above already read the first tag; each later element needs its
                        // own tag consumed.
                        input.readTag();
                    }
                    int pos = input.getPosition();
                    try {
                        int enumValue = input.readInt32();
                        BarcodeFormatValidator.validateFormat(enumValue);
                        requestedArray[validCount] = enumValue;
                        validCount++;
                    } catch (IllegalArgumentException illegalArgumentException) {
                        // Rewinds so the rejected value is read again and kept as an unknown
                        // field.
                        input.rewindToPosition(pos);
                        parseUnknownField(input, tag);
                    }
                }
                if (validCount != 0) {
                    int valueNum = this.values == null ? 0 : this.values.length;
                    // When nothing is held yet and every value passed, the scratch array is
                    // adopted as it is. Otherwise the result is the old values followed by the
                    // valid ones. Example: holding {2} with three incoming values, one rejected,
                    // gives a length of 1 + 2 = 3.
                    if (valueNum == 0 && validCount == requestedArray.length) {
                        this.values = requestedArray;
                    } else {
                        int[] newArray = new int[valueNum + validCount];
                        if (valueNum != 0) {
                            System.arraycopy(this.values, 0, newArray, 0, valueNum);
                        }
                        System.arraycopy(requestedArray, 0, newArray, valueNum, validCount);
                        this.values = newArray;
                    }
                }
            } else if (tag == 10) {
                // Packed form: a byte length, then varints up to that limit.
                int length = input.readInt32();
                int oldLimit = input.pushLimit(length);
                int validCount = 0;
                int pos = input.getPosition();
                // The first pass only counts valid values, so the new array can be sized exactly
                // before any are stored.
                for (; input.getBytesUntilLimit() > 0; ) {
                    try {
                        int enumValue = input.readInt32();
                        BarcodeFormatValidator.validateFormat(enumValue);
                        validCount++;
                    }  catch (IllegalArgumentException illegalArgumentException) {
                    }
                }
                if (validCount != 0) {
                    // Goes back to the first value for the second pass, which stores valid values
                    // and keeps rejected ones as unknown entries under tag 8.
                    input.rewindToPosition(pos);
                    int valueNum = this.values == null ? 0 : this.values.length;
                    int newArray[] = new int[valueNum + validCount];
                    if (valueNum != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, valueNum);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                        int pos2 = input.getPosition();
                        try {
                            int enumValue = input.readInt32();
                            BarcodeFormatValidator.validateFormat(enumValue);
                            newArray[valueNum] = enumValue;
                            valueNum++;
                        }  catch (IllegalArgumentException illegalArgumentException) {
                            input.rewindToPosition(pos2);
                            parseUnknownField(input, 8);
                        }
                    }
                    this.values = newArray;
                }
                // Restores the outer limit so reading continues after the packed block.
                input.popLimit(oldLimit);
            } else if (!super.parseUnknownField(input, tag)) {
                // A false result from the base parser stops parsing and returns what was merged so
                // far.
                return this;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFromInput(input);
    }
}

/*
 * Nano-protobuf message holding three nested messages (fields 1 to 3) and an int32 count (field
 * 4). writeTo and computeSerializedSize handle each field only when it is non-null. mergeFrom
 * dispatches on raw tags and passes any other tag to the extendable base.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ProtoRequestMessage
    extends ExtendableMessage<ProtoRequestMessage> {

  public ClientInfoMessage clientInfo = null;
  public SessionInfo sessionInfo = null;
  public DeviceInfo deviceInfo = null;
  public Integer count = null;

  public ProtoRequestMessage() {
    // Under the nano convention, -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.clientInfo != null) {
      output.writeMessage(1, this.clientInfo);
    }

    if (this.sessionInfo != null) {
      output.writeMessage(2, this.sessionInfo);
    }

    if (this.deviceInfo != null) {
      output.writeMessage(3, this.deviceInfo);
    }

    if (this.count != null) {
      output.writeInt32(4, this.count.intValue());
    }

    // The base writes the unknown and extension fields it stored, after the known fields.
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if (this.clientInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
    }

    if (this.sessionInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.sessionInfo);
    }

    if (this.deviceInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo);
    }

    if (this.count != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.count.intValue());
    }

    return size;
  }

  @Override
  public final MessageNano mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // A tag of 0 means the input is exhausted.
      if (tag == 0) {
        return this;
      }

      switch (tag) {
        // Each tag is the field number shifted left by 3, OR'd with the wire type. For example,
        // 0x0A is 1<<3|2, a length-delimited field 1, and 0x20 is 4<<3|0, a varint field 4.
        case 0x0000000A:
          // An existing nested message is merged into, not replaced, so repeated occurrences
          // combine.
          if (this.clientInfo == null) {
            this.clientInfo = new ClientInfoMessage();
          }
          input.readMessage(this.clientInfo);
          break;
        case 0x00000012:
          if (this.sessionInfo == null) {
            this.sessionInfo = new SessionInfo();
          }
          input.readMessage(this.sessionInfo);
          break;
        case 0x0000001A:
          if (this.deviceInfo == null) {
            this.deviceInfo = new DeviceInfo();
          }
          input.readMessage(this.deviceInfo);
          break;
        case 0x00000020:
          this.count = Integer.valueOf(input.readInt32());
          break;
        default:
          // A false result, for example at an end-group tag, stops parsing and returns what was
          // read.
          if (!super.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}

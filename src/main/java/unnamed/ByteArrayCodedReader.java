package unnamed;

import com.google.android.gms.internal.vision.zzgf;

import java.io.IOException;
import java.util.Arrays;

/**
 * A {@link CodedReader} that reads fields from a byte array.
 *
 */
public final class ByteArrayCodedReader extends CodedReader {

  public final byte[] buffer;
  public int position;

  /** End of the readable part of the buffer. */
  public int bufferEnd;

  /** Index of where this buffer begins in the array. */
  public int bufferStart;

  public int sizeLimit = Integer.MAX_VALUE;

  /**
   * Number of bytes that have been allocated along with buffer but considered beyond the current
   * limit.
   */
  public int bufferSlack;

  /** The tag that was read from the last call to {@link #readTag()}. */
  public int lastTag;

  /** Constructs an instance that reads from the given byte array. */
  public ByteArrayCodedReader(byte[] buffer, int off, int len, boolean unused) {
    super(null);
    this.buffer = buffer;
    // bufferEnd is exclusive. For example, off 4 and len 10 allow indices 4 to 13 and give
    // bufferEnd 14. bufferStart is the slice start, not index 0.
    bufferEnd = off + len;
    position = off;
    bufferStart = position;
  }

  @Override
  public final int readTag() throws IOException {
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }
    lastTag = readRawVarint32();
    if (lastTag >>> 3 == 0) {
      // If we actually read zero (or any tag number corresponding to field
      // number zero), that's not a valid tag.
      throw zzgf.d();
    }
    return lastTag;
  }

  @Override
  public final void checkLastTagWas(int value) throws zzgf {
    if (lastTag != value) {
      throw zzgf.e();
    }
  }

  @Override
  public final boolean skipField(int tag) throws IOException {
    // The low three bits of the tag hold the wire type.
    switch (tag & 7) {
      case 0:
        if (bufferEnd - position >= 10) {
          // We have enough room in the buffer to read the varint without checking for exhaustion of
          // the buffer per byte.
          for (int i = 0; i < 10; i++) {
            // A non-negative byte has its high bit clear, which ends the varint.
            if (buffer[position++] >= 0) {
              return true;
            }
          }
          // If we find more than 9 bytes with the MSB set, we throw.
          throw zzgf.c();
        } else {
          for (int i = 0; i < 10; i++) {
            if (readRawByte() >= 0) {
              return true;
            }
          }
          // If we find more than 9 bytes with the MSB set, we throw.
          throw zzgf.c();
        }
      case 1:
        skipRawBytes(8);
        return true;
      case 2:
        // The length prefix is read first, then that many bytes are skipped.
        skipRawBytes(readRawVarint32());
        return true;
        // Handle start group and end group.
      case 3:
        int nested;
        // Skips nested fields until a matching end-group tag (skipField returns false) or the end
        // of input.
        while ((nested = readTag()) != 0) {
          if (!skipField(nested)) {
            break;
          }
        }
        // Builds the end-group tag for the same field number. For example, start tag 0x0B (field
        // 1, type 3) must be closed by 0x0C.
        checkLastTagWas(tag >>> 3 << 3 | 4);
        return true;
      case 4:
        // False tells the enclosing group loop that its end tag was reached.
        return false;
      case 5:
        skipRawBytes(4);
        return true;
      default:
        throw zzgf.f();
    }
  }

  @Override
  public final double readDouble() throws IOException {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  @Override
  public final long readInt64() throws IOException {
    return readRawVarint64();
  }

  @Override
  public final long readUInt64() throws IOException {
    return readRawVarint64();
  }

  @Override
  public final int readInt32() throws IOException {
    return readRawVarint32();
  }

  @Override
  public final long readFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  @Override
  public final int readFixed32() throws IOException {
    return readRawLittleEndian32();
  }

  @Override
  public final boolean readBool() throws IOException {
    // Reads a full 64-bit varint, so any nonzero value, however large, is true.
    return readRawVarint64() != 0;
  }

  @Override
  public final String readString() throws IOException {
    final int size = readRawVarint32();
    // The length comes from a varint. A negative length and a length past the readable end throw
    // different exceptions. Zero returns an empty string without touching the buffer.
    if (size > 0 && size <= bufferEnd - position) {
      final String result = new String(buffer, position, size, Internal.UTF_8);
      position += size;
      return result;
    } else if (size == 0) {
      return "";
    } else if (size < 0) {
      throw zzgf.b();
    } else {
      throw zzgf.a();
    }
  }

  @Override
  public final String readStringRequireUtf8() throws IOException {
    final int size = readRawVarint32();
    if (size > 0 && size <= bufferEnd - position) {
      final String result = Utf8.decode(buffer, position, size);
      position += size;
      return result;
    } else if (size == 0) {
      return "";
    } else if (size <= 0) {
      throw zzgf.b();
    } else {
      throw zzgf.a();
    }
  }

  @Override
  public final ByteString readBytes() throws IOException {
    final int size = readRawVarint32();
    if (size > 0 && size <= bufferEnd - position) {
      final ByteString result = ByteString.copyFrom(buffer, position, size);
      position += size;
      return result;
    } else if (size == 0) {
      return ByteString.EMPTY;
    } else {
      final byte[] bytes;
      if (size > 0 && size <= bufferEnd - position) {
        final int tempPos = position;
        position = size + tempPos;
        bytes = Arrays.copyOfRange(buffer, tempPos, position);
        return ByteString.copyFrom(bytes);
      }
      if (size > 0) {
        throw zzgf.a();
      }
      if (size != 0) {
        throw zzgf.b();
      }
      bytes = Internal.EMPTY_BYTE_ARRAY;
      return ByteString.copyFrom(bytes);
    }
  }

  @Override
  public final int readUInt32() throws IOException {
    return readRawVarint32();
  }

  @Override
  public final int readEnum() throws IOException {
    return readRawVarint32();
  }

  @Override
  public final int readSFixed32() throws IOException {
    return readRawLittleEndian32();
  }

  @Override
  public final long readSFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  @Override
  public final int readSInt32() throws IOException {
    return decodeZigZag32(readRawVarint32());
  }

  @Override
  public final long readSInt64() throws IOException {
    return decodeZigZag64(readRawVarint64());
  }

  @Override
  public final <T extends MessageLite> T readMessage(Parser<T> parser, ExtensionRegistry extensionRegistry)
      throws IOException {
    int length = readRawVarint32();

    // Nesting depth is checked before the limit is pushed, so deeply nested input fails early.
    if (recursionDepth >= recursionLimit) {
      throw zzgf.g();
    }
    // The nested parse may only read length bytes. It must stop at that limit, not at an end-group
    // tag, or checkLastTagWas(0) throws.
    int oldLimit = pushLimit(length);
    ++recursionDepth;
    final T obj = parser.parsePartialFrom(this, extensionRegistry);
    checkLastTagWas(0);
    --recursionDepth;
    popLimit(oldLimit);
    return obj;
  }

  @Override
  public final int pushLimit(int byteLimit) throws zzgf {
    if (byteLimit < 0) {
      throw zzgf.b();
    }
    // Adding the bytes consumed since bufferStart makes the limit an offset from bufferStart. For
    // example, 5 consumed plus length 20 gives 25. It may not exceed the enclosing limit.
    byteLimit += position - bufferStart;
    final int oldLimit = sizeLimit;
    if (byteLimit > oldLimit) {
      throw zzgf.a();
    }
    sizeLimit = byteLimit;

    recomputeBufferSizeAfterLimit();

    return oldLimit;
  }

  @Override
  public final int getBytesUntilLimit() {
    // The limit is an offset from bufferStart; position - bufferStart is what has been consumed.
    return sizeLimit - (position - bufferStart);
  }

  @Override
  public final void popLimit(int oldLimit) {
    sizeLimit = oldLimit;
    recomputeBufferSizeAfterLimit();
  }

  @Override
  public final boolean isAtEnd() throws IOException {
    // bufferEnd is pulled back to the current limit, so this is also true at the end of a nested
    // message.
    return position == bufferEnd;
  }

  @Override
  public final void skipRawBytes(final int size) throws IOException {
    if (size >= 0 && size <= (bufferEnd - position)) {
      // We have all the bytes we need already.
      position += size;
      return;
    }

    if (size < 0) {
      throw zzgf.b();
    }

    throw zzgf.a();
  }

  /** Reads a varint one byte at a time. */
  public final long readRawVarint64Slow() throws IOException {
    long result = 0;
    // A varint has at most 10 bytes, for shifts 0 to 63. If every one of them has the high bit
    // set, the read throws.
    for (int shift = 0; shift < 64; shift += 7) {
      final byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw zzgf.c();
  }

  public final long readRawVarint64() throws IOException {
    int pos = position;
    int tempPos = pos;
    // The fast path reads up to 10 bytes without bounds checks. With fewer than 10 bytes left, the
    // slow path checks each byte instead.
    if (bufferEnd == tempPos) {
      return readRawVarint64Slow();
    }
    final byte[] buffer = this.buffer;

    long x;
    int y;
    if ((y = buffer[tempPos++]) >= 0) {
      this.position = tempPos;
      return y;
    } else if (bufferEnd - tempPos < 9) {
      return readRawVarint64Slow();
    } else if ((y ^= (buffer[tempPos++] << 7)) < 0) {
      x = y ^ (~0 << 7);
    } else if ((y ^= (buffer[tempPos++] << 14)) >= 0) {
      x = y ^ ((~0 << 7) ^ (~0 << 14));
    } else if ((y ^= (buffer[tempPos++] << 21)) < 0) {
      x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
    } else if ((x = y ^ ((long) buffer[tempPos++] << 28)) >= 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
    } else if ((x ^= ((long) buffer[tempPos++] << 35)) < 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
    } else if ((x ^= ((long) buffer[tempPos++] << 42)) >= 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
    } else if ((x ^= ((long) buffer[tempPos++] << 49)) < 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42)
          ^ (~0L << 49);
    } else {
      x ^= ((long) buffer[tempPos++] << 56);
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42)
          ^ (~0L << 49) ^ (~0L << 56);
      // A negative value after nine bytes means a tenth byte follows; if that byte also continues,
      // the slow path re-reads from the start and throws.
      if (x < 0L) {
        if (buffer[tempPos++] < 0L) {
          return readRawVarint64Slow();
        }
      }
    }
    this.position = tempPos;
    return x;
  }

  public final int readRawVarint32() throws IOException {
    int pos = position;
    int tempPos = pos;
    if (bufferEnd == tempPos) {
      return (int) readRawVarint64Slow();
    }
    final byte[] buffer = this.buffer;

    int x;
    if ((x = buffer[tempPos++]) >= 0) {
      this.position = tempPos;
      return x;
    } else if (bufferEnd - tempPos < 9) {
      return (int) readRawVarint64Slow();
    } else if ((x ^= (buffer[tempPos++] << 7)) < 0) {
      x ^= (~0 << 7);
    } else if ((x ^= (buffer[tempPos++] << 14)) >= 0) {
      x ^= (~0 << 7) ^ (~0 << 14);
    } else if ((x ^= (buffer[tempPos++] << 21)) < 0) {
      x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
    } else {
      int y = buffer[tempPos++];
      x ^= y << 28;
      x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
      // An int32 may arrive as a 10-byte sign-extended varint. Bytes after the fifth are only
      // checked for termination and then discarded.
      if (y < 0
          && buffer[tempPos++] < 0
          && buffer[tempPos++] < 0
          && buffer[tempPos++] < 0
          && buffer[tempPos++] < 0
          && buffer[tempPos++] < 0) {
        return (int) readRawVarint64Slow();
      }
    }
    this.position = tempPos;
    return x;
  }

  public final int readRawLittleEndian32() throws IOException {
    // The first byte is least significant, so bytes 01 00 00 00 read as 1.
    if (bufferEnd - position < 4) {
      throw zzgf.a();
    }
    final byte[] buffer = this.buffer;
    position += 4;
    return (buffer[position - 4] & 0xFF)
        | ((buffer[position - 3] & 0xFF) << 8)
        | ((buffer[position - 2] & 0xFF) << 16)
        | ((buffer[position - 1] & 0xFF) << 24);
  }

  public final long readRawLittleEndian64() throws IOException {
    if (bufferEnd - position < 8) {
      throw zzgf.a();
    }
    final byte[] buffer = this.buffer;
    this.position += 8;
    return ((buffer[position - 8] & 0xFFL))
        | ((buffer[position - 7] & 0xFFL) << 8)
        | ((buffer[position - 6] & 0xFFL) << 16)
        | ((buffer[position - 5] & 0xFFL) << 24)
        | ((buffer[position - 4] & 0xFFL) << 32)
        | ((buffer[position - 3] & 0xFFL) << 40)
        | ((buffer[position - 2] & 0xFFL) << 48)
        | ((buffer[position - 1] & 0xFFL) << 56);
  }

  public final byte readRawByte() throws IOException {
    if (position == bufferEnd) {
      throw zzgf.a();
    }
    // Reading past the readable end, including a pushed limit, throws instead of returning a byte.
    return buffer[position++];
  }

  @Override
  public final float readFloat() throws IOException {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  /**
   * Recompute the bufferEnd after a limit is popped or pushed. limit is the total number of bytes
   * that may be read starting from the buffer start. If the buffer reaches past the limit, the
   * overshoot is kept in bufferSlack and cut off bufferEnd.
   */
  public final void recomputeBufferSizeAfterLimit() {
    // Example: with bufferStart 0, bufferEnd 100 and sizeLimit 30, slack becomes 70 and bufferEnd
    // 30. Popping back to Integer.MAX_VALUE restores bufferEnd 100 and slack 0.
    bufferEnd += bufferSlack;
    final int bufferSize = bufferEnd - bufferStart;
    if (bufferSize > sizeLimit) {
      bufferSlack = bufferSize - sizeLimit;
      bufferEnd -= bufferSlack;
    } else {
      bufferSlack = 0;
    }
  }

  public ByteArrayCodedReader(byte[] buffer, int off, int len, boolean unused, ReaderOptions options) {
    // options is ignored; this behaves like the four-argument constructor.
    this(buffer, off, len, unused);
  }
}

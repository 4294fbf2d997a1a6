/*
 * Computes a CRC32 over a zip file's central directory only: crc32 opens the file read-only,
 * findEndOfCentralDirectory scans backwards for the end record to learn the directory's offset and
 * size, and computeCrc32 checksums exactly those bytes.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipUtils {

    public static long crc32(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            EndOfCentralDirectory endOfCentralDirectory = findEndOfCentralDirectory(raf);
            return computeCrc32(raf, endOfCentralDirectory);
        } finally {
            raf.close();
        }
    }

    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile file) throws IOException, ZipException {
        // Scanning starts where an end record with an empty comment would begin; a file under 22
        // bytes cannot hold one.
        long position = file.length() - 22 /* minimum "end of central directory" size */;
        if (position < 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }

        // A zip comment is at most 65535 bytes, so the search goes at most 65536 bytes back,
        // clamped at 0; a 100-byte file scans positions 78 down to 0.
        long tail = position - 65536;
        if (tail < 0) {
            tail = 0;
        }

        // readInt is big-endian while zip fields are little-endian, so the signature is
        // byte-reversed to match raw reads.
        final int ENDSIG = Integer.reverseBytes(0x06054b50);

        do {
            file.seek(position);
            if (file.readInt() == ENDSIG) {
                file.skipBytes(2); // numberOfThisDisk
                file.skipBytes(2); // diskWithCentralDirStart
                file.skipBytes(2); // numCentralDirectoryEntriesOnThisDisk
                file.skipBytes(2); // numCentralDirectoryEntries
                EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory();
                // Little-endian unsigned 32-bit values: reversed, then masked into a long so
                // values of 2^31 or more stay positive.
                endOfCentralDirectory.centralDirectorySize = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                endOfCentralDirectory.centralDirectoryOffset = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                return endOfCentralDirectory;
            }

            position--;
        } while (position >= tail);

        throw new ZipException("End Of Central Directory signature not found");
    }

    public static long computeCrc32(RandomAccessFile file, EndOfCentralDirectory endOfCentralDirectory) throws IOException {
        CRC32 crc = new CRC32();

        long remaining = endOfCentralDirectory.centralDirectorySize;
        file.seek(endOfCentralDirectory.centralDirectoryOffset);
        byte[] buffer = new byte[16384];
        // Chunks are capped by what remains, so nothing past the directory is summed; 40000 bytes
        // are read as 16384, 16384 and 7232.
        int read = file.read(buffer, 0, (int) Math.min(buffer.length, remaining));
        // End of file (-1) stops the loop and returns the checksum of the bytes read so far.
        while (read != -1) {
            crc.update(buffer, 0, read);
            remaining -= read;
            if (remaining == 0) {
                break;
            }
            read = file.read(buffer, 0, (int) Math.min(buffer.length, remaining));
        }

        return crc.getValue();
    }

    public static class EndOfCentralDirectory {
        public long centralDirectorySize;
        public long centralDirectoryOffset;
    }
}

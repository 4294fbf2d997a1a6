/*
 * Checks ZipUtils.crc32, which is expected to checksum only the central directory of a zip. The
 * directory is found through the end-of-central-directory record, even when a comment follows that
 * record. Zips are made on the fly with ZipOutputStream, and a 10-byte file checks that a file too
 * short for that record is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class ZipUtilsTest {

    /**
     * Each entry's content is its own name. The comment is written last, after the
     * end-of-central-directory record, so the search must skip over it.
     */
    private static File zip(String comment, String... names) throws IOException {
        File file = File.createTempFile("ziputils", ".zip");
        file.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes("UTF-8"));
                out.closeEntry();
            }
            out.setComment(comment);
        }
        return file;
    }

    @Test
    public void checksumCoversTheCentralDirectoryFoundBehindAComment() throws IOException {
        File file = zip("a trailing comment", "classes.dex", "res/a.xml");
        byte[] bytes = Files.readAllBytes(file.toPath());
        ZipUtils.EndOfCentralDirectory end;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            end = ZipUtils.findEndOfCentralDirectory(raf);
        }
        // That record is 22 bytes plus the 18-byte comment, so the central directory must end 40
        // bytes before the end of the file.
        assertEquals(bytes.length - 22 - "a trailing comment".length(), end.centralDirectoryOffset + end.centralDirectorySize);
        CRC32 expected = new CRC32();
        // Reference CRC over exactly the central directory bytes found above.
        expected.update(Arrays.copyOfRange(bytes, (int) end.centralDirectoryOffset,
                (int) (end.centralDirectoryOffset + end.centralDirectorySize)));
        assertEquals(expected.getValue(), ZipUtils.crc32(file));
        // Different entry names change the central directory, so the checksum must differ.
        assertNotEquals(ZipUtils.crc32(file), ZipUtils.crc32(zip("", "classes2.dex")));

        File tiny = File.createTempFile("ziputils", ".bin");
        tiny.deleteOnExit();
        // 10 bytes is fewer than the 22 of an end-of-central-directory record, so crc32 must throw
        // ZipException.
        Files.write(tiny.toPath(), new byte[10]);
        try {
            ZipUtils.crc32(tiny);
            fail();
        } catch (ZipException expected2) {
        }
    }
}

/*
 * Abstract reader over an input stream. Subclasses supply the stream, a reset, and reads of sizes,
 * tags, names, values, ints, headers and indexed strings, and each of these may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamReader {

    public abstract InputStream openStream() throws IOException;

    public abstract void reset() throws IOException;

    public abstract int readSize() throws IOException;

    public abstract String readTag() throws IOException;

    public abstract String readName() throws IOException;

    public abstract String readValue() throws IOException;

    public abstract int readInt() throws IOException;

    public abstract String readHeader() throws IOException;

    public abstract String readNamedString(int i) throws IOException;

    public abstract String getStringAt(int i) throws IOException;
}

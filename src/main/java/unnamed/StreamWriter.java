package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A single abstract method, so a lambda or method reference can serve as a writer.
 */
public interface StreamWriter
{
    /**
     * Writes the content of this writer into the given destination stream.
     *
     * @param pDestinationStream - The stream into which this writer writes
     *                             its output data.
     *
     * @throws IOException If anything goes wrong during the write.
     */
    void writeTo(OutputStream pDestinationStream)
            throws IOException;
}

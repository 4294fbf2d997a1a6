/*
 * Tees output. Each write goes to the wrapped stream first and reaches LogStream only if that
 * succeeds. LogStream keeps the first bufferSize bytes and counts all of them. Closing the outer
 * stream writes the log entry once, then closes the wrapped stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes through to the wrapped stream and copies up to bufferSize bytes into a log stream, which
 * logs what it holds when closed.
 */
public final class LoggingOutputStream extends FilterOutputStream {

    public final LogStream logStream;

    public LoggingOutputStream(OutputStream out, Logger logger, Level level, int bufferSize) {
        super(out);
        this.logStream = new LogStream(logger, level, bufferSize);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        logStream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        logStream.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        // The log entry is written before the wrapped stream is closed, so it is kept even if that
        // close fails.
        logStream.close();
        super.close();
    }

    public LogStream getLogStream() {
        return logStream;
    }

    public static final class LogStream extends ByteArrayOutputStream {
        public final Logger logger;
        public final Level level;
        public final int bufferSize;
        public int bytesWritten;
        public boolean closed;

        public LogStream(Logger logger, Level level, int bufferSize) {
            this.logger = logger;
            this.level = level;
            this.bufferSize = bufferSize;
        }

        @Override
        public synchronized void write(int b) {
            bytesWritten++;
            // Bytes past bufferSize are counted but not kept.
            if (count < bufferSize) {
                super.write(b);
            }
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) {
            bytesWritten += len;
            // Copies only what still fits: bufferSize 10, count 8, len 5 gives room 2; once the
            // buffer is full, room is 0 and only the count grows.
            int room = Math.max(0, Math.min(len, bufferSize - count));
            super.write(b, off, room);
        }

        @Override
        public synchronized void close() throws IOException {
            // The closed flag makes repeated close calls log only once.
            if (!closed) {
                closed = true;
                // Nothing is logged if no byte was ever written.
                if (bytesWritten != 0) {
                    // Bytes are decoded as UTF-8, so a multi-byte character cut at the buffer
                    // limit becomes a replacement character.
                    String text = new String(buf, 0, count, StandardCharsets.UTF_8);
                    // With bufferSize 10 and 25 bytes written, the log shows the first 10 bytes
                    // followed by " ... (25 bytes in all)".
                    if (bytesWritten > count) {
                        text += " ... (" + bytesWritten + " bytes in all)";
                    }
                    logger.log(level, text);
                }
            }
        }
    }
}

/*
 * Writer that wraps another writer and passes its output through a LoggingOutputStream built from
 * the target stream, the logger, the level and the buffer size.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggingStreamWriter implements StreamWriter {

    public final StreamWriter delegate;
    public final Logger logger;
    public final Level level;
    public final int bufferSize;

    public LoggingStreamWriter(StreamWriter delegate, Logger logger, Level level, int bufferSize) {
        this.delegate = delegate;
        this.logger = logger;
        this.level = level;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void writeTo(OutputStream out) throws IOException {
        LoggingOutputStream loggingOutputStream = new LoggingOutputStream(out, logger, level, bufferSize);
        try {
            delegate.writeTo(loggingOutputStream);
        } finally {
            // Runs in finally, so the log stream is closed even when the delegate throws. The
            // target is flushed, not closed, and the flush is skipped when an exception escapes.
            loggingOutputStream.getLogStream().close();
        }
        out.flush();
    }

}

/*
 * Sets out one stored crash report, its files, headers and type.
 */
package unnamed;

import java.io.File;
import java.util.Map;

/**
 * A crash report kept on disk until it is sent and removed.
 */
public interface CrashReport {

    enum Type {
        JAVA, NATIVE
    }

    File getMinidumpFile();

    Map<String, String> getHeaders();

    File[] getChildFiles();

    String getSessionId();

    String getFileName();

    Type getType();

    /**
     * Deletes the report once it has been handled.
     */
    void remove();
}

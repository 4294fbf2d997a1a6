/*
 * Crash report backed by a directory File. The name and child files come from that directory, the
 * type is always NATIVE, and the minidump, headers and session id are always null.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public class NativeCrashReport implements CrashReport {
    public final File reportFile;

    public NativeCrashReport(File file) {
        reportFile = file;
    }

    @Override
    public File getMinidumpFile() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public File[] getChildFiles() {
        // listFiles returns null when the path is not a directory or cannot be read, and remove
        // checks for that.
        return reportFile.listFiles();
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public String getFileName() {
        return reportFile.getName();
    }

    @Override
    public CrashReport.Type getType() {
        return CrashReport.Type.NATIVE;
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. A directory
     * that is gone or unreadable has no children to delete.
     */
    @Override
    public void remove() {
        File[] children = getChildFiles();
        if (children != null) {
            for (File f: children) {
                CrashLogger.getLogger().debug("Removing native report file at " + f.getPath());
                // The boolean from delete is not checked, so the loop goes on to the next child
                // whatever the outcome.
                f.delete();
            }
        }
        CrashLogger.getLogger().debug("Removing native report directory at " + reportFile);
        reportFile.delete();
    }
}

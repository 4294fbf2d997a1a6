// Stand-in for the R8-obfuscated ads SDK class hs (the ads SDK's runtime (zzbv): A() gives the
// registry of running tasks, g() checks that it is called off the main thread); member names are as
// the callers use them.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class hs {
    private static final TaskRegistry TASKS = new TaskRegistry();

    public static TaskRegistry A() {
        return TASKS;
    }

    public static void g() {
    }

    /** The tasks currently running. */
    public static class TaskRegistry {
        public final Set<BackgroundTask> running = new HashSet<>();

        public synchronized void a(BackgroundTask task) {
            running.add(task);
        }

        public synchronized void b(BackgroundTask task) {
            running.remove(task);
        }
    }
}

// Stand-in for the ads SDK's runner of a context task (zzaml): runs it on the calling thread and
// returns its result.
package unnamed;

import android.content.Context;
import java.util.concurrent.Callable;

public class TaskRunner {
    public static <T> T run(Context context, Callable<T> task) {
        try {
            return task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

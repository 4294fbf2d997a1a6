// Stand-in for the ads SDK's thread pools: the direct executor, which runs a task on the calling
// thread.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public class ThreadPools {
    public static final Executor directExecutor = MoreExecutors.directExecutor();
}

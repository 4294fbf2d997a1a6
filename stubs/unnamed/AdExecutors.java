// Stand-in for the ads SDK's executors (zzaoe): the default background executor.
package unnamed;

import java.util.concurrent.ExecutorService;

public class AdExecutors {
    public static final ExecutorService DEFAULT = java.util.concurrent.Executors.newCachedThreadPool(new AdWorkerThreadFactory("Default"));
}

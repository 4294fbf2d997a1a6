// Stand-in for the ads SDK's background executor: runs a task on the default executor.
package unnamed;

public class BackgroundExecutor {
    public static void execute(Runnable task) {
        AdExecutors.DEFAULT.execute(task);
    }
}

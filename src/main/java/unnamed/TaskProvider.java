package unnamed;

/**
 * Supplies a TaskResult whose value type is TaskOutcome.
 */
public interface TaskProvider {

    public TaskResult<TaskOutcome> getTaskSource();
}

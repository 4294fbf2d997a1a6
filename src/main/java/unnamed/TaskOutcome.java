package unnamed;

/**
 * Value type of a TaskProvider's TaskResult.
 */
public class TaskOutcome {
}

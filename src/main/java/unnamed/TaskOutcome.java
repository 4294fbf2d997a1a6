package unnamed;

/**
 * Value type of a TaskProvider's Task.
 */
public class TaskOutcome {
}

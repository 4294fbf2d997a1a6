package unnamed;

/**
 * The result a TaskProvider hands out.
 */
public interface TaskResult<T> {
}

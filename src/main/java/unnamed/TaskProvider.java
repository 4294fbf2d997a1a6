package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Supplies a Task whose value type is TaskOutcome.
 */
public interface TaskProvider {

    public Task<TaskOutcome> getTaskSource();
}

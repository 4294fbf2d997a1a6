// Stand-in for Play services' ResultTransform: maps a successful result to the next one, and a failure
// status to the status passed on (unchanged unless a subclass says otherwise).
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class ResultTransformer<R extends Result, S extends Result> {
    public abstract S onSuccess(R result);

    public Status onFailure(Status status) {
        return status;
    }
}

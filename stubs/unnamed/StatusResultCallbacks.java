// Stand-in for Play services' ResultCallbacks: told of a successful result or of a failure status.
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultCallbacks<R extends StatusResult> {
    public abstract void onSuccess(R result);

    public abstract void onFailure(Status status);
}

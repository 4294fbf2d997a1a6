// Stand-in for Play services' Result: anything that carries a Status. It extends the served Result
// (play-services-basement), so that TransformedResult can take it through the served ResultCallback.
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface StatusResult extends Result {
    Status getStatus();
}

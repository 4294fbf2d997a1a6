// Stand-in for Play services' TransformedResult base class of unnamed.TransformedResult.
package unnamed;

import com.google.android.gms.common.api.Result;

public abstract class TransformedResultBase<R extends Result> {
}

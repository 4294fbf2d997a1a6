// Stand-in for Play services' handler of transformed results: receives on its looper what a transform
// produced (what 0) or threw (what 1).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ResultDeliveryHandler extends Handler {
    public ResultDeliveryHandler(Looper looper) {
        super(looper);
    }
}

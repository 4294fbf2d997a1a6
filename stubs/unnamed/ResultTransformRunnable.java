// Stand-in for Play services' transform runnable: runs the transformer on a successful result, hands
// what it produced (what 0) or threw (what 1) to the result handler, and then releases the result.
package unnamed;

import com.google.android.gms.common.api.Result;

public class ResultTransformRunnable implements Runnable {
    public final TransformedResult owner;
    public final Result result;

    public ResultTransformRunnable(TransformedResult owner, Result result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ResultDeliveryHandler handler = TransformedResult.getResultHandler(owner);
        try {
            Object next = TransformedResult.getResultTransformer(owner).onSuccess(result);
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(0, next));
            }
        } catch (RuntimeException e) {
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(1, e));
            }
        } finally {
            TransformedResult.releaseResult(owner, result);
        }
    }
}

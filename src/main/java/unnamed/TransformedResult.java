/*
 * Receives a result and does one of three things: a failure status is routed down a chain of
 * transformed results, a success goes to a background transform, or the result is passed to a
 * listener. A transformer takes precedence over a listener, and the listener is called only while
 * the weakly held GoogleApiClient is still alive. All state changes run under the shared lock;
 * setStatus and notifyFailure take that lock again from inside onResult, which Java's reentrant
 * monitors allow.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class TransformedResult<R extends Result> extends TransformedResultBase<R> implements ResultCallback<R> {

    /**
     * Held weakly, so a pending result does not keep the client reachable; once the client is
     * collected, the listener gets nothing.
     */
    public WeakReference<GoogleApiClient> apiClientRef;

    public ResultTransformer<? super R, ? extends Result> resultTransformer;

    public TransformedResult<? extends Result> chainedResult;
    public volatile ResultCallbacks<? super R> resultListener;

    public ResultDeliveryHandler resultHandler;
    public Object lock;
    public Status status;

    public static WeakReference getApiClientRef(final TransformedResult transformedResult) {
        return transformedResult.apiClientRef;
    }

    public static ResultDeliveryHandler getResultHandler(final TransformedResult transformedResult) {
        return transformedResult.resultHandler;
    }

    public static ResultTransformer getResultTransformer(final TransformedResult transformedResult) {
        return transformedResult.resultTransformer;
    }

    public static void releaseResult(final TransformedResult transformedResult, final Result result) {
        release(result);
    }

    public final void setStatus(final Status status) {
        synchronized (lock) {
            this.status = status;
            this.notifyFailure(this.status);
        }
    }

    public final void notifyFailure(final Status status) {
        synchronized (lock) {
            if (resultTransformer != null) {
                // The transformer maps the failure to a new status, and passing it to the chained
                // result's setStatus runs that result's own failure path.
                final Status failureStatus = this.resultTransformer.onFailure(status);
                Preconditions.checkNotNull(failureStatus, "onFailure must not return null");
                this.chainedResult.setStatus(failureStatus);
            }
            else if (this.hasListener()) {
                this.resultListener.onFailure(status);
            }
        }
    }

    public final boolean hasListener() {
        final GoogleApiClient apiClient = this.apiClientRef.get();
        // Both must hold: a set listener whose client has been collected gives false, so nothing
        // is delivered.
        return this.resultListener != null && apiClient != null;
    }

    public static void release(final Result result) {
        // Only Releasable results are released; anything else is left as it is.
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            }
            catch (RuntimeException ex) {
                // A RuntimeException from release is logged with the result's string form and
                // swallowed, so delivery goes on.
                final String value = String.valueOf(result);
                Log.w("TransformedResultImpl", new StringBuilder(18 + String.valueOf(value).length()).append("Unable to release ").append(value).toString(), ex);
            }
        }
    }

    public final void clearCallbacks() {
        // Under the lock, so a delivery that found the listener set still calls it.
        synchronized (lock) {
            this.resultListener = null;
        }
    }

    @Override
    public final void onResult(final R r) {
        // When isSuccess() on the status is false, the result takes the failure path and is released here.
        synchronized (lock) {
            if (!r.getStatus().isSuccess()) {
                this.setStatus(r.getStatus());
                release(r);
            }
            else if (resultTransformer != null) {
                // A success with a transformer is handed to the executor with this instance and
                // the result, and is not released here.
                ResultExecutors.getExecutor().submit(new ResultTransformRunnable(this, r));
            }
            else if (this.hasListener()) {
                this.resultListener.onSuccess(r);
            }
        }
    }
}

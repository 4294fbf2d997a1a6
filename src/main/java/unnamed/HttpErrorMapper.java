/*
 * Turns a failed HTTP fetch into a successful one. The error is logged locally and reported under
 * a fixed tag, and then the future completes with whatever the delegate parser returns, so the
 * exception goes no further downstream.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class HttpErrorMapper implements AsyncFunction<Throwable, HttpResponse> {
    public final AdResponseParser<HttpResponse> delegate;

    public HttpErrorMapper(final HttpContext context, final AdResponseParser<HttpResponse> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture<HttpResponse> apply(final Throwable e) throws Exception {
        Logger.logError("Error occurred while dispatching http response in getter.", e);
        ServiceLocator.getInstance().logException(e, "HttpGetter.deliverResponse.1");
        return Futures.immediateFuture(delegate.parse());
    }
}

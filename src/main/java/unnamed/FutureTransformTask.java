package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Waits for sourceFuture, applies the transformer, and completes resultFuture with either the
 * transformed value or the failure.
 */
public final class FutureTransformTask implements Runnable{

	public final TaskCompletionSource resultFuture;
	public final FutureTransformer transformer;
	public final ListenableFuture sourceFuture;

	public FutureTransformTask(TaskCompletionSource resultFuture, FutureTransformer transformer, ListenableFuture sourceFuture) {
		super();
		this.resultFuture = resultFuture;
		this.transformer = transformer;
		this.sourceFuture = sourceFuture;
	}


	@Override
	public final void run() {
		final TaskCompletionSource taskCompletionSource = resultFuture;
		final FutureTransformer futureTransformer = transformer;
		final ListenableFuture listenableFuture = sourceFuture;

		try{
			// get() blocks until the source is done.
			final Object result = listenableFuture.get();
			final Object transformed = futureTransformer.apply(result);

			taskCompletionSource.setResult(transformed);
		}catch(CancellationException e){
			taskCompletionSource.cancel(true);
		}catch(ExecutionException e){
			// Reports the underlying failure, falling back to the wrapper when it has no cause.
			Throwable throwable = e.getCause();

			if(throwable == null){
				throwable = e;
			}

			taskCompletionSource.setException(throwable);
		} catch (final InterruptedException interruptedException){
			// Restores the interrupt flag before reporting, so callers further up still see it.
			Thread.currentThread().interrupt();

			taskCompletionSource.setException(interruptedException);
		} catch (final Exception exception){
			taskCompletionSource.setException(exception);
		}
	}
}

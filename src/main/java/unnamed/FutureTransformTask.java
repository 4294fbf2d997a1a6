/*
 * Waits for a source future, passes its value through a transformer and completes a settable
 * future with the transformed result, turning cancellation into cancel and failures into
 * setException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureTransformTask implements Runnable{

	public final SettableResultFuture resultFuture;
	public final FutureTransformer transformer;
	public final ListenableFuture sourceFuture;

	public FutureTransformTask(SettableResultFuture resultFuture, FutureTransformer transformer, ListenableFuture sourceFuture) {
		this.resultFuture = resultFuture;
		this.transformer = transformer;
		this.sourceFuture = sourceFuture;
	}


	@Override
	public final void run() {
		try{
			// get() blocks this thread until the source completes. Any Exception the transformer
			// throws lands in the last catch; Errors propagate out of run.
			final Object result = sourceFuture.get();
			final Object transformed = transformer.apply(result);

			resultFuture.setResult(transformed);
		}catch(CancellationException e){
			// Cancellation of the source cancels the result too, with interruption allowed.
			resultFuture.cancel(true);
		}catch(ExecutionException e){
			// Reports the underlying failure rather than the wrapper; the wrapper itself is used
			// only when no cause is attached.
			Throwable throwable = e.getCause();

			if(throwable == null){
				throwable = e;
			}

			resultFuture.setException(throwable);
		} catch (final InterruptedException interruptedException){
			// Restores the interrupt flag that get() cleared, so code further up this thread still
			// sees it.
			Thread.currentThread().interrupt();

			resultFuture.setException(interruptedException);
		} catch (final Exception exception){
			resultFuture.setException(exception);
		}
	}
}

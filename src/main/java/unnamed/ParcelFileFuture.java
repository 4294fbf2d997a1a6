/*
 * Settable future for a ParcelFileDescriptor that tells its ParcelFileSource when it is cancelled.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class ParcelFileFuture extends SettableResultFuture<ParcelFileDescriptor> {

	public final ParcelFileSource source;

	public ParcelFileFuture(ParcelFileSource source) {
		super();
		this.source = source;
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		// handleCancel runs before super.cancel, so the source hears of every cancel call, even
		// when the future is already done and cancel returns false.
		ParcelFileSource.handleCancel(source);
		return super.cancel(mayInterruptIfRunning);
	}
}

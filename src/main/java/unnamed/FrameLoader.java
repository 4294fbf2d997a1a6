package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * At most one decode is in flight, because frames that arrive while loading is true are dropped
 * rather than queued.
 */
public abstract class FrameLoader<T> implements FrameProcessor {
  private final AtomicBoolean loading = new AtomicBoolean(false);

  public ByteBuffer pendingBuffer;
  public ByteBuffer activeBuffer;
  public FrameConfig pendingFrame;
  public FrameConfig activeFrame;

  @Override
  /**
   * Called when a new frame is received.
   *
   * @param buffer the image data of the frame
   * @param frame metadata associated with the current frame
   * @param consumer object handed on to the result callbacks.
   */
  public synchronized void process(
      ByteBuffer buffer,
      FrameConfig frame,
      ListConsumer consumer) {
    if (loading.get()) {
      // Loading in progress, skip frame
      return;
    }

    pendingBuffer = buffer;
    pendingFrame = frame;

    if (activeBuffer == null && activeFrame == null) {
      // Nothing being loaded, start processing the pending frame
      loadNext(consumer);
    }
  }

  @Override
  /**
   * Called when a static image is received.
   *
   * @param bitmap the static image
   * @param consumer object handed on to the result callbacks.
   */
  public void process(Bitmap bitmap, ListConsumer consumer) {
    if (loading.get()) {
      // Loading in progress, skip frame
      return;
    }

    // Static images bypass the pending and active slots, so onDecoded receives a null bitmap and a
    // null frame.
    decode(/* bitmap= */ null, FirebaseVisionImage.fromBitmap(bitmap), /* frame= */ null, consumer);
  }

  /**
   * Moves pending into active and clears pending. With nothing pending, both active fields become
   * null, and that lets the next process call start a load.
   */
  private synchronized void loadNext(ListConsumer consumer) {
    activeBuffer = pendingBuffer;
    activeFrame = pendingFrame;

    pendingBuffer = null;
    pendingFrame = null;

    if (activeBuffer != null && activeFrame != null) {
      prepareFrame(activeBuffer, activeFrame, consumer);
    }
  }

  public final void prepareFrame(
      ByteBuffer buffer,
      FrameConfig frame,
      ListConsumer consumer) {
    FirebaseVisionImageMetadata.Builder builder = new FirebaseVisionImageMetadata.Builder();
    builder.setFormat(ImageFormat.NV21);
    builder.setWidth(frame.getWidth());
    builder.setHeight(frame.getHeight());
    builder.setRotation(frame.getRotation());
    FirebaseVisionImageMetadata metadata = builder.build();
    // The bitmap only goes to onDecoded; the decoder gets the raw buffer described as NV21 with
    // the frame's size and rotation.
    decode(FrameDecoder.toBitmap(buffer, frame), FirebaseVisionImage.fromByteBuffer(buffer, metadata), frame, consumer);
  }

  public final void decode(
      Bitmap bitmap, FirebaseVisionImage image, FrameConfig frame, ListConsumer consumer) {
    Task<T> result = startDecoding(image);

    result.addOnSuccessListener(
        new OnSuccessListener<T>() {
          @Override
          public void onSuccess(T results) {
            // Cleared before onDecoded and loadNext, so frames arriving from this point on are
            // stored instead of dropped.
            loading.set(/* newValue= */ false);

            FrameLoader.this.onDecoded(bitmap, results, frame, consumer);

            loadNext(consumer);
          }
        });

    result.addOnFailureListener(
        new OnFailureListener() {
          @Override
          public void onFailure(Exception e) {
            loading.set(/* newValue= */ false);

            FrameLoader.this.onError(e);

            // As after a result: frees the active slot, so later frames are decoded again.
            loadNext(consumer);
          }
        });

    loading.set(/* newValue= */ true);
  }

  /** Starts the asynchronous processing of the image. */
  public abstract Task<T> startDecoding(FirebaseVisionImage image);

  /** Invoked when a result is retrieved. */
  public abstract void onDecoded(
      Bitmap bitmap, T result, FrameConfig frame, ListConsumer consumer);

  /** Invoked in case of an error. */
  public abstract void onError(Exception e);
}

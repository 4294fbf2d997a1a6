/*
 * Results go to a ListConsumer; a raw frame comes with its FrameConfig so that its size and
 * rotation are known.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Takes camera frames or still images and hands what it recognises to a ListConsumer. */
public interface FrameProcessor {

    void process(ByteBuffer buffer, FrameConfig frame, ListConsumer consumer);

    void process(Bitmap bitmap, ListConsumer consumer);

    /** Releases the recogniser. */
    void stop();
}

/*
 * Keeps bitmaps in a concurrent map under int ids drawn from an atomic counter, so callers pass a
 * handle and later fetch or drop the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@KeepAlive
public final class BitmapMemoryCache {

    public AtomicInteger idCounter = new AtomicInteger(0);
    public Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<>();

    public final int storeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            Logger.warn("Bitmap is null. Skipping putting into the Memory Map.");
            // The counter starts at 0, so -1 is never a stored id.
            return -1;
        }

        // getAndIncrement gives each call its own id, even across threads.
        int id = idCounter.getAndIncrement();
        bitmaps.put(id, bitmap);

        return id;
    }

    public final Bitmap getBitmap(Integer id) {
        return bitmaps.get(id);
    }

    public final void removeBitmap(Integer id) {
        bitmaps.remove(id);
    }
}

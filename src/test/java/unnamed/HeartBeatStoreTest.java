/*
 * Checks that HeartBeatStore accepts a heartbeat for an SDK name only when a full day has passed
 * since the last one it recorded for that name, and that each name is kept separately.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatStoreTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void recordsAtMostOnceADayPerSdk() {
        Context context = RuntimeEnvironment.getApplication();
        HeartBeatStore store = new HeartBeatStore(context);
        assertTrue(store.tryRecordHeartBeat("sdk", 10 * DAY));
        // One millisecond short of a day is refused, and an earlier time is refused too, while
        // exactly one day later is accepted.
        assertFalse(store.tryRecordHeartBeat("sdk", 11 * DAY - 1));
        assertFalse(store.tryRecordHeartBeat("sdk", 9 * DAY));
        assertTrue(store.tryRecordHeartBeat("sdk", 11 * DAY));
        assertTrue(store.tryRecordHeartBeat("other", 11 * DAY));
    }
}

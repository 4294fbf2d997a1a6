package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

/**
 * Keeps the screen-state events a screen's dispatcher received (ScreenEventFactory), in order, for
 * the screen to read back.
 */
public class MessageStore {
    public final Context context;
    public final List<ScreenEventFactory> events = new ArrayList<>();

    public MessageStore(Context context) {
        this.context = context;
    }

    public void store(ScreenEventFactory event) {
        events.add(event);
    }
}

// Stand-in for the ads SDK's host of an ad's named media views.
package unnamed;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

public class MediaViewHost {
    public final Map<String, View> views = new HashMap<>();

    public void remove(String name) {
        views.remove(name);
    }
}

/*
 * Sets the WebViewConfig's running flag from the keys of the map; the values are ignored.
 */
package unnamed;

import java.util.Map;

public final class PlayerControlHandler implements Loader {
    @Override
    public final void handle(Object obj, Map map) {
        WebViewConfig config = (WebViewConfig) obj;
        if (map.keySet().contains("start")) {
            config.setRunning(true);
        }
        // This is checked after start, so a map holding both keys leaves the config stopped.
        if (map.keySet().contains("stop")) {
            config.setRunning(false);
        }
    }
}

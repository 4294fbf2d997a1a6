// Stand-in for the ads SDK's default GMSG handler component: ignores every message.
package unnamed;

import java.util.Map;

public class DefaultLoader implements Loader<Object> {
    @Override
    public void handle(Object source, Map<String, String> params) {
    }
}

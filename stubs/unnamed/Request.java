// Stand-in for the ads SDK's JS engine request writer: turns an input into the JSON sent to the
// engine.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface Request<I> {
    JSONObject write(I input) throws JSONException;
}

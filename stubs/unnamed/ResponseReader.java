// Stand-in for the ads SDK's JS engine response reader: turns the engine's JSON answer into the
// output.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseReader<O> {
    O read(JSONObject response) throws JSONException;
}

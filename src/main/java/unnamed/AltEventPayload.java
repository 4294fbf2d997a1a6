package unnamed;

import org.json.JSONObject;

/**
 * What a secondary EventMessage reports: EventFailure's fields without the retry flag.
 */
public class AltEventPayload {
    public String message;
    public String time;
    public String eventName;
    public String event;
    public String clientId;
    public JSONObject json;
}

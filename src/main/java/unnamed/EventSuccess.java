/*
 * Holds a successful event's report in public fields, each null until something sets it.
 */
package unnamed;

import org.json.JSONObject;

/**
 * What a successful EventMessage reports: EventFailure's fields without the retry flag.
 */
public class EventSuccess {
    public String message;
    public String time;
    public String adid;
    public String event;
    public String clientId;
    public JSONObject json;
}

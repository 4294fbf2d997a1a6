/*
 * Base holder for the outcome of a tracked response: message, timestamp, JSON body, retry and
 * success flags, adid, consent state and attribution. create picks the subclass from a RawEvent's
 * kind. toString prints only message, timestamp and json.
 */
package unnamed;

import org.json.JSONObject;

public class ResponseData {

    public String message;

    public String timestamp;

    public JSONObject json;

    public boolean willRetry;

    public String adid;

    public boolean success;

    public ConsentState trackingState;

    public AttributionInfo attribution;

    /**
     * Chooses the subclass from the event kind; unknown kinds get a plain ResponseData. Only SESSION
     * and EVENT messages receive the raw event.
     */
    public static ResponseData create(RawEvent rawEvent) {
        ResponseData message;

        // A null kind makes this enum switch throw NullPointerException.
        switch (rawEvent.getKind()) {
            case ATTRIBUTION:
                message = new AttributionResponseData();
                break;
            case CLICK:
                message = new ClickMessage();
                break;
            case SESSION:
                message = new SessionMessage(rawEvent);
                break;
            case EVENT:
                message = new EventMessage(rawEvent);
                break;
            // UNKNOWN lands here, and so does any kind without its own case.
            default:
                message = new ResponseData();
                break;
        }

        return message;
    }

    @Override
    public String toString() {
        return Strings.format("message:%s timestamp:%s json:%s", message, timestamp, json);
    }
}

package unnamed;

import org.json.JSONObject;

public class Message2 {

    public String message;

    public String timestamp;

    public JSONObject json;

    public boolean isValid;

    public String eventName;

    public boolean isSecondary;

    public ConsentState context;

    public AttributionInfo attribution;

    /**
     * Chooses the subclass from the event kind; unknown kinds get a plain Message2. Only SESSION
     * and EVENT messages receive the raw event.
     */
    public static Message2 create(RawEvent rawEvent) {
        Message2 message;

        switch (rawEvent.getKind()) {
            case ATTRIBUTION:
                message = new UriAttachment();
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
            default:
                message = new Message2();
                break;
        }

        return message;
    }

    @Override
    public String toString() {
        return Strings.format("message:%s timestamp:%s json:%s", message, timestamp, json);
    }
}

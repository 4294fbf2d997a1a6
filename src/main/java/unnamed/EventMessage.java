package unnamed;

import org.json.JSONObject;

public class EventMessage extends Message2 {

    /**
     * Only non-secondary messages get this payload; buildSecondaryPayload covers the rest, so
     * exactly one of the two returns non-null.
     */
    public EventFailure buildPayload() {
        if (this.isSecondary) {
            return null;
        }

        EventFailure payload = new EventFailure();
        // For "unity", null fields become "" and null json becomes an empty JSONObject. Other
        // platforms pass nulls through unchanged.
        if ("unity".equals(this.platform)) {
            payload.event = (this.eventToken == null) ? "" : this.eventToken;
            payload.message = (this.message == null) ? "" : this.message;
            payload.time = (this.timestamp == null) ? "" : this.timestamp;
            payload.adId = (this.eventName == null) ? "" : this.eventName;
            payload.clientId = (this.eventCallbackId == null) ? "" : this.eventCallbackId;
            payload.retry = this.isValid;
            payload.json = (this.json == null) ? new JSONObject() : this.json;
        } else {
            payload.event = this.eventToken;
            payload.message = this.message;
            payload.time = this.timestamp;
            payload.adId = this.eventName;
            payload.clientId = this.eventCallbackId;
            payload.retry = this.isValid;
            payload.json = this.json;
        }

        return payload;
    }

    /**
     * Mirror of buildPayload for secondary messages, with no retry flag.
     */
    public AltEventPayload buildSecondaryPayload() {
        if (!this.isSecondary) {
            return null;
        }

        AltEventPayload payload = new AltEventPayload();
        if ("unity".equals(this.platform)) {
            payload.event = (this.eventToken == null) ? "" : this.eventToken;
            payload.message = (this.message == null) ? "" : this.message;
            payload.time = (this.timestamp == null) ? "" : this.timestamp;
            payload.eventName = (this.eventName == null) ? "" : this.eventName;
            payload.clientId = (this.eventCallbackId == null) ? "" : this.eventCallbackId;
            payload.json = (this.json == null) ? new JSONObject() : this.json;
        } else {
            payload.event = this.eventToken;
            payload.message = this.message;
            payload.time = this.timestamp;
            payload.eventName = this.eventName;
            payload.clientId = this.eventCallbackId;
            payload.json = this.json;
        }

        return payload;
    }

    public String eventToken;
    public String eventCallbackId;
    public String platform;

    public EventMessage(RawEvent rawEvent) {
        // A parameter value that is not a String throws ClassCastException here.
        this.eventToken = (String) rawEvent.getParameters().get("event_token");
        this.eventCallbackId = (String) rawEvent.getParameters().get("event_callback_id");
        this.platform = Strings.extractPlatform(rawEvent.getSdkInfo());
    }
}

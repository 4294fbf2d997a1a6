/*
 * Builds a result message from a raw event and converts it into either a failure or a success
 * payload. The constructor reads the event token and callback id from the event parameters and the
 * platform from its SDK info; success, message, timestamp, adid, willRetry and json come from the
 * ResponseData parent. For the "unity" platform each null string becomes "" and a null json
 * becomes an empty JSONObject, while other platforms copy every value as it is, nulls included.
 */
package unnamed;

import org.json.JSONObject;

public class EventMessage extends ResponseData {

    /**
     * Only unsuccessful messages get this payload; buildEventSuccess covers the rest, so
     * exactly one of the two returns non-null.
     */
    public EventFailure buildEventFailure() {
        if (this.success) {
            return null;
        }

        EventFailure payload = new EventFailure();
        // The literal comes first so a null platform falls to the else branch instead of throwing.
        if ("unity".equals(this.platform)) {
            payload.event = (this.eventToken == null) ? "" : this.eventToken;
            payload.message = (this.message == null) ? "" : this.message;
            payload.time = (this.timestamp == null) ? "" : this.timestamp;
            payload.adId = (this.adid == null) ? "" : this.adid;
            payload.clientId = (this.eventCallbackId == null) ? "" : this.eventCallbackId;
            // willRetry is a primitive, so unlike the other fields it needs no null default.
            payload.retry = this.willRetry;
            payload.json = (this.json == null) ? new JSONObject() : this.json;
        } else {
            payload.event = this.eventToken;
            payload.message = this.message;
            payload.time = this.timestamp;
            payload.adId = this.adid;
            payload.clientId = this.eventCallbackId;
            payload.retry = this.willRetry;
            payload.json = this.json;
        }

        return payload;
    }

    /**
     * Mirror of buildEventFailure for successful messages, with no retry flag.
     */
    public EventSuccess buildEventSuccess() {
        if (!this.success) {
            return null;
        }

        EventSuccess payload = new EventSuccess();
        if ("unity".equals(this.platform)) {
            payload.event = (this.eventToken == null) ? "" : this.eventToken;
            payload.message = (this.message == null) ? "" : this.message;
            payload.time = (this.timestamp == null) ? "" : this.timestamp;
            // The success payload names this field adid, whereas the failure payload uses adId.
            payload.adid = (this.adid == null) ? "" : this.adid;
            payload.clientId = (this.eventCallbackId == null) ? "" : this.eventCallbackId;
            payload.json = (this.json == null) ? new JSONObject() : this.json;
        } else {
            payload.event = this.eventToken;
            payload.message = this.message;
            payload.time = this.timestamp;
            payload.adid = this.adid;
            payload.clientId = this.eventCallbackId;
            payload.json = this.json;
        }

        return payload;
    }

    public String eventToken;
    public String eventCallbackId;
    public String platform;

    public EventMessage(RawEvent rawEvent) {
        // Both parameters are cast to String, so a non-string value under either key throws
        // ClassCastException, while a missing key gives null.
        this.eventToken = (String) rawEvent.getParameters().get("event_token");
        this.eventCallbackId = (String) rawEvent.getParameters().get("event_callback_id");
        this.platform = Strings.extractPlatform(rawEvent.getSdkInfo());
    }
}

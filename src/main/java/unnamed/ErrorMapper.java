/*
 * map, toEvent and toDialogEvent are three names for one result: a new event named "api_error"
 * that carries the error and the call as given.
 */
package unnamed;

/**
 * The event that carries an API error to a screen's dispatcher; MessageDispatcher hands it to
 * EventDispatcher.mapError, which turns it into what the screen shows.
 */
public class ErrorMapper extends TrackingEvent {
    public ApiError error;
    public ApiCall call;

    public static ErrorMapper map(ApiError error, ApiCall call) {
        ErrorMapper event = new ErrorMapper();
        event.name = "api_error";
        event.error = error;
        event.call = call;
        return event;
    }

    public static ErrorMapper toEvent(ApiError error, ApiCall call) {
        return map(error, call);
    }

    public static ErrorMapper toDialogEvent(ApiError error, ApiCall call) {
        return map(error, call);
    }
}

package unnamed;

/**
 * The app-wide dispatcher that turns an API error into the message a screen shows for it.
 */
public class EventDispatcher {
}

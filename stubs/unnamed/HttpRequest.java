// Stand-in for the ads SDK's (Volley-style) request: its url and the log of timed events recorded on
// it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HttpRequest<T> {
    public final String url;
    public final RequestEventLog eventLog = new RequestEventLog();

    public HttpRequest(String url) {
        this.url = url;
    }

    public static RequestEventLog getEventStore(HttpRequest<?> request) {
        return request.eventLog;
    }

    /** The events recorded on a request, in order. */
    public static class RequestEventLog {
        public final List<String> events = new ArrayList<>();

        public synchronized void recordEvent(String name, long timestamp) {
            events.add(name + "@" + timestamp);
        }

        public synchronized void recordEvent(String name) {
            events.add(name);
        }
    }
}

// Stand-in for the ads SDK's (Volley-style) HTTP response: status, headers and, when there is a
// body, its length and stream.
package unnamed;

import java.io.InputStream;
import java.util.List;

public class NetworkResponse {
    public final int statusCode;
    public final List<HttpHeader> headers;
    public final int contentLength;
    public final InputStream content;

    public NetworkResponse(int statusCode, List<HttpHeader> headers) {
        this(statusCode, headers, -1, null);
    }

    public NetworkResponse(int statusCode, List<HttpHeader> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}

/*
 * Adapts an Apache HTTP client to the HttpStack contract. It runs the request and copies the
 * status code and every header into a NetworkResponse. When there is a body, it also passes the
 * entity's stream and length along.
 */
package unnamed;

import com.google.android.gms.internal.ads.zza;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

public final class ApacheHttpStack extends HttpStack {
    public final ApacheHttpClient client;

    public ApacheHttpStack(ApacheHttpClient client) {
        this.client = client;
    }

    @Override
    public final NetworkResponse performRequest(HttpRequest<?> request, Map<String, String> additionalHeaders) throws IOException, zza {
        HttpResponse response;
        try {
            // Connect timeouts are rethrown as the java.net SocketTimeoutException, so callers see
            // that timeout type rather than Apache's.
            response = client.execute(request, additionalHeaders);
        } catch (ConnectTimeoutException e) {
            throw new SocketTimeoutException(e.getMessage());
        }

        int statusCode = response.getStatusLine().getStatusCode();
        Header[] allHeaders = response.getAllHeaders();
        List<HttpHeader> headers = new ArrayList<>(allHeaders.length);
        for (Header header : allHeaders) {
            headers.add(new HttpHeader(header.getName(), header.getValue()));
        }

        // No entity means no body, so the response carries only the status and headers.
        if (response.getEntity() == null) {
            return new NetworkResponse(statusCode, headers);
        }

        long contentLength = response.getEntity().getContentLength();
        // The length must fit an int. For example, 3,000,000,000 casts to -1,294,967,296, which
        // differs, so this throws; a negative "unknown" length fits and passes.
        if ((int) contentLength != contentLength) {
            throw new IOException(new StringBuilder(40).append("Response too large: ").append(contentLength).toString());
        }
        return new NetworkResponse(statusCode, headers, (int) response.getEntity().getContentLength(), response.getEntity().getContent());
    }
}

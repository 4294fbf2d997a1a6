// Stand-in for the ads SDK's (Volley-style) Apache HTTP client: executes a request with extra
// headers.
package unnamed;

import com.google.android.gms.internal.ads.zza;
import java.io.IOException;
import java.util.Map;
import org.apache.http.HttpResponse;

public interface ApacheHttpClient {
    HttpResponse execute(HttpRequest<?> request, Map<String, String> additionalHeaders) throws IOException, zza;
}

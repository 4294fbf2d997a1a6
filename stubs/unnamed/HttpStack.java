// Stand-in for the ads SDK's (Volley-style) HTTP stack: performs one request.
package unnamed;

import com.google.android.gms.internal.ads.zza;
import java.io.IOException;
import java.util.Map;

public abstract class HttpStack {
    public abstract NetworkResponse performRequest(HttpRequest<?> request, Map<String, String> additionalHeaders)
            throws IOException, zza;
}

// Stand-in for the ads SDK's JS engine: keeps what it is built from (the engine itself is not
// rebuilt).
package unnamed;

import android.content.Context;

public class JsEngine extends AdEngineSource {
    public final Context context;
    public final boolean verbose;
    public final String baseUrl;
    public final EngineParams params;
    public final EngineHelper helper;

    public JsEngine(Context context, boolean verbose, String baseUrl, EngineParams params, EngineHelper helper) {
        this.context = context;
        this.verbose = verbose;
        this.baseUrl = baseUrl;
        this.params = params;
        this.helper = helper;
    }
}

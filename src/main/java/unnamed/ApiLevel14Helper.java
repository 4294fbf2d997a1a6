/*
 * Adds API 14 calls on top of ApiLevel11Helper: it reads an SslError's URL and reports a priority
 * of 1 in place of the inherited one.
 */
package unnamed;

import android.annotation.TargetApi;
import android.net.http.SslError;

@TargetApi(14)
public class ApiLevel14Helper extends ApiLevel11Helper {

    /**
     * Final so subclasses cannot change which URL an SSL error reports.
     */
    @Override
    public final String getUrl(SslError error) {
        return error.getUrl();
    }

    @Override
    public int getPriority() {
        return 1;
    }
}

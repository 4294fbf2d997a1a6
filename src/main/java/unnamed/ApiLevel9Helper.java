/*
 * Root of the API-level helper chain over ApiLevelUtil, built with a null argument;
 * ApiLevel11Helper and ApiLevel14Helper extend it.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(9)
public class ApiLevel9Helper extends ApiLevelUtil {
    /**
     * Passes null to the base; width and height are fixed at 6 and 7.
     */
    public ApiLevel9Helper() {
        super(null);
    }

    public final int getWidth() {
        return 6;
    }

    public final int getHeight() {
        return 7;
    }
}

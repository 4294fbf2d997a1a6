/*
 * Gson request body holding the app platform, sent under the key app_platform, and a version
 * string sent under its own field name.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class AppUpgradeRequest {

    @SerializedName("app_platform")
    public String appPlatform;
    public String version;

    public AppUpgradeRequest(String appPlatform, String version, String appIdentifier) {
        this.appPlatform = appPlatform;
        this.version = version;
    }
}

/*
 * Wraps one URL string read from the JSON key "url", and the getter returns it unchanged.
 */
package se.rensavia.androidapp.data.model;

import com.google.gson.annotations.SerializedName;

public class DibsUrl {

    @SerializedName("url")
    public String dibsUrlString;

    public DibsUrl() {

    }

    public String getDibsUrlString() {
        return dibsUrlString;
    }
}

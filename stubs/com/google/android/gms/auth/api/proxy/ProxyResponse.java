// Stand-in for Play services' com.google.android.gms.auth.api.proxy.ProxyResponse: the HTTP status
// code and body of a request proxied through Play services, as a Parcelable.
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;
import android.os.Parcelable;

public class ProxyResponse implements Parcelable {
    public static final Creator<ProxyResponse> CREATOR = new Creator<ProxyResponse>() {
        @Override
        public ProxyResponse createFromParcel(Parcel in) {
            return new ProxyResponse(in.readInt(), in.createByteArray());
        }

        @Override
        public ProxyResponse[] newArray(int size) {
            return new ProxyResponse[size];
        }
    };

    public final int statusCode;
    public final byte[] body;

    public ProxyResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcels only these two fields, unlike Play services' ProxyResponse, which also carries
        // headers and a recovery intent.
        out.writeInt(statusCode);
        out.writeByteArray(body);
    }
}

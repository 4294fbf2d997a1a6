// Stand-in for Play services' com.google.android.gms.common.ConnectionResult: the outcome code of a
// connection attempt.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}

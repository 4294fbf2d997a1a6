// Stand-in for Play services' obfuscated sign-in response com.google.android.gms.signin.internal.zaa
// (sign-in is not used by the app): a plain response with its connection result.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;

public class zaa {
    public final ConnectionResult connectionResult;

    public zaa(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }
}

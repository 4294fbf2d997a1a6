// Stand-in for Play services' com.google.android.gms.common.api.ResultCallback: the gms-style
// callback that unnamed.TransformedResult takes results through (unnamed.ResultCallback is the
// futures' own onSuccess/onFailure callback).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}

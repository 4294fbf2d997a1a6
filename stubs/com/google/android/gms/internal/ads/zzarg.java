// Stand-in for the ads SDK's obfuscated web view creation exception.
package com.google.android.gms.internal.ads;

public class zzarg extends Exception {
    public zzarg(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for the ads SDK's obfuscated (Volley-style) authentication failure exception.
package com.google.android.gms.internal.ads;

public class zza extends Exception {
    public zza(String message) {
        super(message);
    }
}

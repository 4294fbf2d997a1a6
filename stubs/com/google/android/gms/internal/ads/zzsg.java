// Stand-in for the ads SDK's obfuscated parcelable com.google.android.gms.internal.ads.zzsg (a request
// read by unnamed.StringArraysCreator and passed to unnamed.ConnectedCallback): keeps its three fields.
package com.google.android.gms.internal.ads;

public class zzsg {
    public final String value;
    public final String[] firstArray;
    public final String[] secondArray;

    public zzsg(String value, String[] firstArray, String[] secondArray) {
        this.value = value;
        this.firstArray = firstArray;
        this.secondArray = secondArray;
    }
}

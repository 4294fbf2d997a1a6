// Stand-in for the ads SDK's obfuscated version-info parcelable com.google.android.gms.internal.ads.zzang
// (read by unnamed.AdInfoParcelCreator): keeps the fields 2 to 6 it is built from.
package com.google.android.gms.internal.ads;

public class zzang {
    public final String versionString;
    public final int firstInt;
    public final int secondInt;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zzang(String versionString, int firstInt, int secondInt, boolean firstFlag, boolean secondFlag) {
        this.versionString = versionString;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}

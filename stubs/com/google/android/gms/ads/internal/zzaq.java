// Stand-in for the ads SDK's obfuscated parcelable com.google.android.gms.ads.internal.zzaq (an ad
// configuration read by unnamed.AdConfigParcelCreator): keeps the fields 2 to 10 it is built from.
package com.google.android.gms.ads.internal;

public class zzaq {
    public final boolean flag2;
    public final boolean flag3;
    public final String text4;
    public final boolean flag5;
    public final float value6;
    public final int number7;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;

    public zzaq(boolean flag2, boolean flag3, String text4, boolean flag5, float value6, int number7,
            boolean flag8, boolean flag9, boolean flag10) {
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.text4 = text4;
        this.flag5 = flag5;
        this.value6 = value6;
        this.number7 = number7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
    }
}

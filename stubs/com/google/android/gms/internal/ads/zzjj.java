// Stand-in for the ads SDK's obfuscated ad request parcel (plain, no members are called).
package com.google.android.gms.internal.ads;

public class zzjj {
}

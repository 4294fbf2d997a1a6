// Stand-in for the ads SDK's obfuscated on-ad-loaded listener (plain, no members are called).
package com.google.android.gms.internal.ads;

public class zzmu {
}

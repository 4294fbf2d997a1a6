// Stand-in for the ads SDK's obfuscated ad overlay (plain, no members are called).
package com.google.android.gms.ads.internal.overlay;

public class zzc {
}

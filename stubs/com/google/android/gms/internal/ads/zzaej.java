// Stand-in for the ads SDK's obfuscated ad request info (plain, no members are called).
package com.google.android.gms.internal.ads;

public class zzaej {
}

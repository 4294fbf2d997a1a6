// Stand-in for the ads SDK's obfuscated ad info passed to unnamed.ResultCallback3 (plain, no members
// are called).
package com.google.android.gms.internal.ads;

public class zzae {
}

// Stand-in for the ads SDK's obfuscated ad error (passed to
// unnamed.AdEventListener.onAdFailedToLoad) (plain, no members are called).
package com.google.android.gms.internal.ads;

public class zzaig {
}

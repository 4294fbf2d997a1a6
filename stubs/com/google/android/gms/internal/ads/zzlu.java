// Stand-in for the ads SDK's obfuscated app event listener (plain, no members are called).
package com.google.android.gms.internal.ads;

public class zzlu {
}

// Stand-in for Play-services vision's barcode detector options parcel (R8 name zzag): the bit
// set of barcode formats to look for.
package com.google.android.gms.internal.vision;

public class zzag {
    public int formats;
}

// Stand-in for Play-services vision's frame metadata parcel (R8 name zzn): the size, rotation,
// id and time of the frame handed to a BarcodeDetector.
package com.google.android.gms.internal.vision;

public class zzn {
    public int width;
    public int height;
    public int id;
    public long timestampMillis;
    public int rotation;
}

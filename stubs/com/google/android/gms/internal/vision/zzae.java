// Stand-in for Play-services vision's barcode result parcel (R8 name zzae): one barcode found by
// a BarcodeDetector, with its format and values.
package com.google.android.gms.internal.vision;

public class zzae {
    public int format;
    public String rawValue;
    public String displayValue;
}

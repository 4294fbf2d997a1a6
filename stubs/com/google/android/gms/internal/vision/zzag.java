// Stand-in for Play services vision's obfuscated parcelable com.google.android.gms.internal.vision.zzag
// (read by unnamed.RectCreator, passed to unnamed.BarcodeDetector): wraps one Rect.
package com.google.android.gms.internal.vision;

import android.graphics.Rect;

public class zzag {
    public final Rect rect;

    public zzag(Rect rect) {
        this.rect = rect;
    }
}

// Stand-in for Firebase ML's record output (R8 name zzuh): collects what an ML record writes.
package com.google.android.gms.internal.firebase_ml;

import java.io.ByteArrayOutputStream;

public class zzuh extends ByteArrayOutputStream {
}

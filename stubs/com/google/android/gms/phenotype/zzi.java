// Stand-in for Play services' obfuscated phenotype flag parcelable com.google.android.gms.phenotype.zzi
// (read by unnamed.PhenotypeFlagCreator): keeps the flag's name, values, value type and storage mode.
package com.google.android.gms.phenotype;

public class zzi {
    public final String name;
    public final long longValue;
    public final boolean booleanValue;
    public final double doubleValue;
    public final String stringValue;
    public final byte[] bytesValue;
    public final int valueType;
    public final int storageMode;

    public zzi(String name, long longValue, boolean booleanValue, double doubleValue, String stringValue,
            byte[] bytesValue, int valueType, int storageMode) {
        this.name = name;
        this.longValue = longValue;
        this.booleanValue = booleanValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytesValue = bytesValue;
        this.valueType = valueType;
        this.storageMode = storageMode;
    }
}

// Stand-in for the ads SDK's obfuscated parcelable com.google.android.gms.internal.ads.zzaiq (read by
// unnamed.ParcelableInfoCreator): keeps the fields 2 to 9 it is built from.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzaiq {
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List<String> firstList;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final List<String> secondList;

    public zzaiq(String firstText, String secondText, boolean firstFlag, boolean secondFlag, List<String> firstList,
            boolean thirdFlag, boolean fourthFlag, List<String> secondList) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstList = firstList;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondList = secondList;
    }
}

// Stand-in for the ads SDK's com.google.android.gms.ads.formats.PublisherAdViewOptions (read by
// unnamed.PublisherAdViewOptionsCreator): keeps the manual-impressions flag and the app event binder.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public class PublisherAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder appEventListenerBinder;

    /**
     * A public constructor here, while the ads SDK builds these through
     * PublisherAdViewOptions.Builder.
     */
    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListenerBinder) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListenerBinder = appEventListenerBinder;
    }
}

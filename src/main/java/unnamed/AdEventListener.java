/*
 * Callbacks for an ad's lifecycle: load success or failure with its error, open, close, click,
 * impression and leaving the app.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaig;

public interface AdEventListener {
    public void onAdLoaded();

    public void onAdFailedToLoad(zzaig error);

    public void onAdOpened();

    public void onAdClosed();

    public void onAdClicked();

    public void onAdImpression();

    public void onAdLeftApplication();
}

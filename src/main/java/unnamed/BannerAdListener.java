/*
 * Deprecated callback that hands over a mediation banner adapter together with its AdInfo once an
 * ad is ready.
 */
package unnamed;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerAdListener {
    void onAdReady(MediationBannerAdapter<?, ?> adapter, AdInfo response);
}

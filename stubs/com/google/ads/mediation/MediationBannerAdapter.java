// Stand-in for the ads SDK's legacy mediation banner adapter interface.
package com.google.ads.mediation;

/**
 * Declares no methods here, unlike the ads SDK interface, which declares requestBannerAd and
 * getBannerView.
 */
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}

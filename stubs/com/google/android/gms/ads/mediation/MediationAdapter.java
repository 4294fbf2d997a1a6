// Stand-in for the ads SDK's mediation adapter interface: the class that an ad request's network
// extras bundle is keyed by (plain, no members are called).
package com.google.android.gms.ads.mediation;

/**
 * Declares no methods here, unlike the ads SDK interface with onDestroy, onPause and onResume.
 */
public interface MediationAdapter {
}

// Stand-in for Google Mobile Ads SDK (not served by any registry): an interstitial load's answer.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * The SDK's class extends AdLoadCallback.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}

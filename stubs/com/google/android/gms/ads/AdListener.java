// Stand-in for Google Mobile Ads SDK (not served by any registry): a load's listener.
package com.google.android.gms.ads;

/**
 * No onAdImpression here, unlike the SDK's listener.
 */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdClosed() {}
}

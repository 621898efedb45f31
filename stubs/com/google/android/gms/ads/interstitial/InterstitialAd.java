// Stand-in for Google Mobile Ads SDK (not served by any registry): a blank full-screen ad; show() reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    public FullScreenContentCallback callback = new FullScreenContentCallback() {};

    /**
     * The context and ad unit id are unused.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback l) {
        MobileAds.answer(() -> l.onAdLoaded(new InterstitialAd()), () -> l.onAdFailedToLoad(new LoadAdError()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }

    /**
     * Shows nothing; it only posts shown, then dismissed, unlike the SDK's full-screen ad.
     */
    public void show(Activity activity) {
        MobileAds.post(() -> callback.onAdShowedFullScreenContent());
        MobileAds.post(() -> callback.onAdDismissedFullScreenContent());
    }
}

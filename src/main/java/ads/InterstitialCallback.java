/*
 * Full-screen callback attached to each loaded interstitial. It clears AdManager's held ad once
 * the ad shows, so loadInterstitial can fetch another.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AdManager.AdLoadCallbackHolder owner;

    @Override
    public void onAdShowedFullScreenContent() {
        this.owner.adManager.interstitialAd = null;
    }

    public InterstitialCallback(AdManager.AdLoadCallbackHolder adLoadCallback) {
        this.owner = adLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.adManager.closeListener.onAdClosed();
        // Reloading after dismissal readies an ad for the next showInterstitial call. A failed
        // show closes without reloading.
        this.owner.adManager.loadInterstitial(this.owner.context);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.adManager.closeListener.onAdClosed();
    }
}

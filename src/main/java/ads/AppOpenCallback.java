/*
 * Full-screen callback for an app-open ad. It tracks whether an ad is on screen through
 * AppOpenManager's static isShowingAd flag. On dismissal it drops the held ad and asks the manager
 * to fetch another.
 */
package ads;

import com.ads.control.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        owner.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }
}

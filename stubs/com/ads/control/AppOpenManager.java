// Stand-in for the ads-control app-open manager (not served by any registry): holds one full-screen ad and shows it when an activity starts.
package com.ads.control;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import ads.AppOpenCallback;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application app;
    // The held ad, and whether an app-open ad is showing.
    public InterstitialAd appOpenAd;
    public static boolean isShowingAd;

    public AppOpenManager(Application app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    // Fetches an ad when none is held.
    public void fetchAd() {
        if (appOpenAd == null) {
            InterstitialAd.load(app, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) { appOpenAd = ad; }
            });
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appOpenAd != null && !isShowingAd) {
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            appOpenAd.show(activity);
        }
    }

    public void onActivityCreated(Activity a, Bundle b) {}

    public void onActivityResumed(Activity a) {}

    public void onActivityPaused(Activity a) {}

    public void onActivityStopped(Activity a) {}

    public void onActivitySaveInstanceState(Activity a, Bundle b) {}

    public void onActivityDestroyed(Activity a) {}
}

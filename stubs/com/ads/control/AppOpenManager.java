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
    public InterstitialAd c;
    public static boolean h;

    public AppOpenManager(Application app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        h();
    }

    // Fetches an ad when none is held.
    public void h() {
        if (c == null) {
            InterstitialAd.load(app, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) { c = ad; }
            });
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (c != null && !h) {
            c.setFullScreenContentCallback(new AppOpenCallback(this));
            c.show(activity);
        }
    }

    public void onActivityCreated(Activity a, Bundle b) {}

    public void onActivityResumed(Activity a) {}

    public void onActivityPaused(Activity a) {}

    public void onActivityStopped(Activity a) {}

    public void onActivitySaveInstanceState(Activity a, Bundle b) {}

    public void onActivityDestroyed(Activity a) {}
}

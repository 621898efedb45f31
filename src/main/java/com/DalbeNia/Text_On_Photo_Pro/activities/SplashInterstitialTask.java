/*
 * A Runnable that, when run, shows the interstitial over the stored SplashActivity with a
 * MultiCallback for that activity as the ad's callback.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import ads.AdManager;
import app.callbacks.MultiCallback;

// The splash's delayed task: shows the interstitial; its close opens the main screen.
public final class SplashInterstitialTask implements Runnable {
    public final SplashActivity activity;

    public SplashInterstitialTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(activity, new MultiCallback(activity));
    }
}

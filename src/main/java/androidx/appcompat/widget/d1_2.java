package androidx.appcompat.widget;

import com.DalbeNia.Text_On_Photo_Pro.activities.SplashActivity;

import ads.AdManager;
import app.callbacks.MultiCallback;

// The splash's delayed task: shows the interstitial; its close opens the main screen.
public final class d1_2 implements Runnable {
    public final SplashActivity activity;

    public d1_2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(activity, new MultiCallback(activity));
    }
}

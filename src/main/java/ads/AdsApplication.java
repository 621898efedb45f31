/*
 * Initializes the Mobile Ads SDK when the application starts, then constructs an AppOpenManager
 * with this application.
 */
package ads;

import com.ads.control.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

public class AdsApplication extends base.Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, DefaultInitListener.INSTANCE);
        new AppOpenManager(this);
    }
}

package ads;

import com.ads.control.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.c = null;
        // The static flag is set on show and cleared only on dismiss. A failed show leaves it as
        // it was.
        AppOpenManager.h = false;
        owner.h();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.h = true;
    }

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }
}

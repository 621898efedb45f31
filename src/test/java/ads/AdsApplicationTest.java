/*
 * Checks the app-open flow with fill on. onCreate registers an AppOpenManager that preloads an ad;
 * starting an activity shows it with an AppOpenCallback attached. Once the looper runs the
 * dismissal, the showing flag is cleared and a different ad is held.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.DalbeNia.Text_On_Photo_Pro.activities.ThankYouActivity;
import com.ads.control.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsApplicationTest {
    @After
    public void reset() {
        MobileAds.setTestFill(false);
    }

    @Test
    public void appOpenAdShowsOnStartAndIsReplacedOnDismiss() {
        MobileAds.setTestFill(true);
        AdsApplication app = (AdsApplication) RuntimeEnvironment.getApplication();
        // Calling onCreate again with fill already on makes the manager registered by this call
        // the last lifecycle callback.
        app.onCreate();
        ShadowLooper.idleMainLooper();
        // The Application's private callback list is read by reflection, and the manager is taken
        // as its last entry.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.get(callbacks.size() - 1);
        InterstitialAd held = manager.appOpenAd;
        Robolectric.buildActivity(ThankYouActivity.class).setup();
        assertTrue(held.callback instanceof AppOpenCallback);
        // Idling lets the dismissal and the reload run before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(held, manager.appOpenAd);
    }
}

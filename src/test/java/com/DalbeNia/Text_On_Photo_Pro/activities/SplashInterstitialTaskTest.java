/*
 * Checks that SplashInterstitialTask shows a loaded interstitial, that the main screen opens only
 * afterwards, and that the splash finishes. Test fill and the AdManager singleton are reset after
 * the test so ad state does not carry over.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashInterstitialTaskTest {
    @After
    public void reset() {
        MobileAds.setTestFill(false);
        AdManager.instance = null;
    }

    @Test
    public void showsInterstitialAndItsCloseOpensMainScreen() {
        MobileAds.setTestFill(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        AdManager.getInstance().loadInterstitial(splash);
        // Idling lets the test-fill load complete, so an interstitial is ready when the task runs.
        ShadowLooper.idleMainLooper();
        new SplashInterstitialTask(splash).run();
        // A lastShownTime above zero records that the ad was shown; the launch of MainActivity
        // only appears after the next idle.
        assertTrue(AdManager.getInstance().lastShownTime > 0);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

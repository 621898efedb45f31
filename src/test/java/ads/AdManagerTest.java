/*
 * Runs Robolectric tests of AdManager's interstitial, banner and native-ad flows, with
 * MobileAds.setTestFill deciding whether a load succeeds. Each test steps the main looper by hand,
 * using runOneTask for a single callback or idle for everything pending, so the state between an
 * ad callback and the work it schedules can be checked. The fill flag is static, so it is turned
 * off after every test.
 */
package ads;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh manager and activity.
     */
    final AdManager ads = new AdManager();
    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Counts calls of the onClose runnables passed to showInterstitial.
     */
    int closed;

    @After
    public void noFill() {
        MobileAds.setTestFill(false);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadRetriesOnceKeepsTheAdAndLoadsNoneWhileHeld() {
        ads.loadInterstitial(activity);
        // Runs only the failed load's callback, so the retry it schedules is still pending when
        // isRetrying is checked.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(ads.isRetrying);
        // The retry already runs without fill; a third load would now be filled.
        MobileAds.setTestFill(true);
        idle();
        // Fill was turned on too late for the retry, and no further retry follows, so no ad is
        // held.
        assertNull(ads.interstitialAd);
        ads.loadInterstitial(activity);
        idle();
        InterstitialAd held = ads.interstitialAd;
        assertNotNull(held);
        assertFalse(ads.isRetrying);
        // With an ad already held, a further load keeps that same object instead of replacing it.
        ads.loadInterstitial(activity);
        idle();
        assertSame(held, ads.interstitialAd);
    }

    @Test
    public void interstitialShowsOnlyWithAnAdAndAtMostOnceIn20Seconds() {
        // With no ad loaded, onClose runs at once.
        ads.showInterstitial(activity, () -> closed++);
        assertEquals(1, closed);
        MobileAds.setTestFill(true);
        ads.loadInterstitial(activity);
        // Advancing 21 seconds lets the load finish and moves the clock past the 20-second gap
        // named by the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        ads.showInterstitial(activity, () -> closed++);
        assertEquals(1, closed);
        // Showing clears the held ad; onClose waits until the ad is dismissed.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(ads.interstitialAd);
        // Dismissing the ad runs onClose (2) and loads the next ad.
        idle();
        assertEquals(2, closed);
        InterstitialAd next = ads.interstitialAd;
        assertNotNull(next);
        // This show comes too soon after the last one, so onClose runs at once (3) and the ad
        // stays held.
        ads.showInterstitial(activity, () -> closed++);
        assertEquals(3, closed);
        assertSame(next, ads.interstitialAd);
        // A show failure reported through the callback already attached to the held ad also runs
        // onClose (4).
        next.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(4, closed);
    }

    /**
     * Repeats for no fill, then fill, each time with a fresh screen using activity_searching. The
     * shimmer is hidden either way, and the banner container ends up GONE on failure and VISIBLE
     * on success.
     */
    @Test
    public void bannerAreaEndsAsTheLoadFailsOrSucceeds() {
        for (boolean fill : new boolean[]{false, true}) {
            AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            screen.setContentView(R.layout.activity_searching);
            MobileAds.setTestFill(fill);
            ads.showBanner(screen);
            idle();
            assertEquals(fill ? View.VISIBLE : View.GONE, screen.findViewById(R.id.banner_container).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.shimmer_container).getVisibility());
        }
    }

    @Test
    public void nativeAdFillsThePlaceholderWithOneViewOrIsOnlyKept() {
        activity.setContentView(R.layout.native_ad_area);
        ads.loadNativeAdInActivity(activity);
        idle();
        FrameLayout slot = activity.findViewById(R.id.fl_adplaceholder);
        // The unfilled load leaves the placeholder empty but still hides the shimmer.
        assertEquals(0, slot.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_container).getVisibility());
        MobileAds.setTestFill(true);
        ads.loadNativeAdInActivity(activity);
        // Two filled loads in a row still leave a single child in the placeholder.
        ads.loadNativeAdInActivity(activity);
        idle();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);
        FrameLayout root = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        shimmer.setId(R.id.shimmer_container);
        root.addView(shimmer);
        // Clearing the ad first makes the next check show that the view-based load, in a root with
        // only a shimmer, stored a new ad.
        ads.nativeAd = null;
        ads.loadNativeAdInView(activity, root);
        idle();
        assertNotNull(ads.nativeAd);
        assertEquals(View.GONE, shimmer.getVisibility());
    }

    @Test
    public void populateHidesMissingAssetsAndFillsPresentOnes() {
        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.native_admob_ad, null);
        // Only headline, body and rating are overridden, so the other assets come back as missing.
        NativeAd ad = new NativeAd() {
            @Override
            public String getHeadline() {
                return "Head";
            }

            @Override
            public String getBody() {
                return "Body";
            }

            @Override
            public Double getStarRating() {
                return 4.0;
            }
        };
        ads.populateNativeAdView(ad, view);
        assertEquals("Head", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("Body", ((TextView) view.getBodyView()).getText().toString());
        assertEquals(4f, ((RatingBar) view.getStarRatingView()).getRating(), 0);
        // Missing text-type assets become INVISIBLE and keep their space, while a missing icon is
        // GONE.
        for (View missing : new View[]{view.getCallToActionView(), view.getPriceView(), view.getStoreView(), view.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, missing.getVisibility());
        }
        assertEquals(View.GONE, view.getIconView().getVisibility());
        assertSame(ad, view.nativeAd);
    }
}

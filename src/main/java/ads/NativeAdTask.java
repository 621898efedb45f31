/*
 * Serves two unrelated roles through one set of untyped fields. As a native ad listener for
 * loadNativeAdInActivity, it stores the ad, hides the shimmer and shows the filled native_admob_ad
 * layout in the activity's fl_adplaceholder. As a SynchronizationGuard.CriticalSection, execute
 * passes the three stored objects to DefaultScheduler.b.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdTask implements NativeAd.OnNativeAdLoadedListener, SynchronizationGuard.CriticalSection {
    /**
     * Each constructor fills these three fields with different types. onNativeAdLoaded needs the
     * (AdManager, ShimmerFrameLayout, Activity) constructor and execute needs the
     * (DefaultScheduler, TransportContext, EventInternal) one. Any other pairing fails with
     * ClassCastException.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdManager adManager = (AdManager) this.target;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.firstArg;
        Activity activity = (Activity) this.secondArg;
        adManager.nativeAd = nativeAd;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Without an fl_adplaceholder in the activity, the ad is stored and the shimmer hidden,
        // but nothing is displayed.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_admob_ad, null);
            adManager.populateNativeAdView(adManager.nativeAd, nativeAdView);
            // Existing children are removed so that only the newest ad view stays in the frame.
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
        }
    }

    public NativeAdTask(AdManager adManager, ShimmerFrameLayout shimmerFrameLayout, Activity activity) {
        this.target = adManager;
        this.firstArg = shimmerFrameLayout;
        this.secondArg = activity;
    }

    public NativeAdTask(DefaultScheduler defaultScheduler, TransportContext transportContext, EventInternal eventInternal) {
        this.target = defaultScheduler;
        this.firstArg = transportContext;
        this.secondArg = eventInternal;
    }

    @Override
    public Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.target, (TransportContext) this.firstArg, (EventInternal) this.secondArg);
    }
}

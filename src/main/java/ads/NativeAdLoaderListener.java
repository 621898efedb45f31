/*
 * Receives a loaded native ad for loadNativeAdInView and places it inside the given root view. It
 * stores the ad on AdManager and hides the shimmer. It then inflates the native_admob_ad layout,
 * fills it through populateNativeAdView, and swaps it into the fl_adplaceholder frame.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoaderListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ShimmerFrameLayout shimmerLayout;
    public final View rootView;
    public final Context context;

    public NativeAdLoaderListener(AdManager adManager, ShimmerFrameLayout shimmerFrameLayout, View view, Context context) {
        this.adManager = adManager;
        this.shimmerLayout = shimmerFrameLayout;
        this.rootView = view;
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        adManager.nativeAd = nativeAd;
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        FrameLayout frameLayout = rootView.findViewById(R.id.fl_adplaceholder);
        // If the root view has no fl_adplaceholder frame, the ad is still stored and the shimmer
        // hidden, but nothing is displayed.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_admob_ad, null);
            adManager.populateNativeAdView(adManager.nativeAd, nativeAdView);
            // Clearing the frame first keeps a single ad view in it when loads repeat.
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
        }
    }
}

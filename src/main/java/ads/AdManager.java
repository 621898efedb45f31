/*
 * Central ad helper, reached through one lazily made shared instance. It keeps at most one
 * preloaded interstitial, reloads it after each dismissal, and retries a failed load once. It
 * shows that interstitial no more than once every 20 seconds and reports to an AdClosedListener
 * whether or not the ad shows. Banner and native ads are loaded into views found by fixed ids,
 * with a shimmer placeholder shown while loading and hidden on success or failure. Native results
 * come back through NativeAdTask or NativeAdLoaderListener, and both fill the ad layout through
 * populateNativeAdView.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class AdManager {

    /**
     * Listener from the latest showInterstitial call that actually showed an ad.
     * InterstitialCallback calls it on dismissal or on a failed show.
     */
    public AdClosedListener closeListener;
    /**
     * Created on the first getInstance call. The public constructor can still make other
     * instances, which share no state with this one.
     */
    public static AdManager instance;
    /**
     * The preloaded ad. It is null while loading, after a failed load, and once the ad has started
     * showing.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set when a failed load has used its single retry, and cleared only by a successful load.
     */
    public boolean isRetrying;
    /**
     * Wall-clock milliseconds of the last show. The starting value 0 lets the first loaded ad show
     * at once.
     */
    public long lastShownTime = 0;
    /**
     * The latest native ad handed over by either native listener.
     */
    public NativeAd nativeAd;

    public interface AdClosedListener {
        void onAdClosed();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdManager() {
        isRetrying = false;
    }

    public final void loadInterstitial(final Context context) {
        // Skips loading while an ad is already held, so repeated calls don't replace a ready ad.
        if (interstitialAd != null) {
            return;
        }

        // Each request gets its own callback that holds the context, so the retry and the reload
        // after dismissal reuse that same context.
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadCallbackHolder(context));
    }

    // Keeps the loaded interstitial and retries a failed load once.
    public class AdLoadCallbackHolder extends InterstitialAdLoadCallback {
        /**
         * Exposes the outer manager so that InterstitialCallback can reach its fields.
         */
        public final AdManager adManager = AdManager.this;
        public final Context context;

        AdLoadCallbackHolder(Context context) {
            this.context = context;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            isRetrying = false;
            // The full-screen callback is attached as soon as the ad arrives, before any show, so
            // the showing and closing events reach the manager.
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError err) {
            interstitialAd = null;
            // Example: the first failure sets isRetrying and reloads. If that reload also fails,
            // the flag is already set and loading stops. A later loadInterstitial call can still
            // fetch, but its failure won't retry until some load succeeds.
            if (!isRetrying) {
                isRetrying = true;
                loadInterstitial(context);
            }
        }
    }

    public void showInterstitial(final Activity activity, AdClosedListener listener) {
        // At most one interstitial every 20 seconds.
        final boolean canShow = (lastShownTime + 20000) < System.currentTimeMillis() && interstitialAd != null;
        // Example: after a show at 100000 ms, the next show needs the clock past 120000 ms and a
        // loaded ad.
        if (canShow) {
            closeListener = listener;
            interstitialAd.show(activity);
            // The time is recorded right after show() is requested, before the ad reports that it
            // appeared.
            lastShownTime = System.currentTimeMillis();
        } else {
            // When nothing can show, the listener fires at once, so the caller goes on without
            // waiting for an ad.
            listener.onAdClosed();
        }
    }

    public void showBanner(Activity activity) {
        final LinearLayout container = activity.findViewById(R.id.banner_container);
        // shimmer_container is used before the try block, so the activity's layout must supply it.
        final ShimmerFrameLayout shimmerFrameLayout = activity.findViewById(R.id.shimmer_container);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        if (!shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.startShimmer();
        }
        try {
            final AdView adView = new AdView(activity);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            // The AdView is added before it loads, but the container is only made visible once an
            // ad arrives.
            container.addView(adView);

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts pixels to a density-independent width. Example: 1080 px at density 2.75
            // gives 392.7, truncated to 392 dp.
            final int adWidth = (int) (widthPixels / density);

            // Asks for an anchored adaptive banner size that fits the current orientation at that
            // width.
            final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            adView.setAdSize(adSize);

            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (shimmerFrameLayout.isShimmerStarted()) {
                        shimmerFrameLayout.stopShimmer();
                    }
                    shimmerFrameLayout.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // On failure the container and the shimmer are both hidden, so no empty banner
                    // space is left.
                    container.setVisibility(View.GONE);
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The activity's layout needs shimmer_container and fl_adplaceholder. NativeAdTask places the
     * loaded ad into the placeholder.
     */
    public void loadNativeAdInActivity(final Activity activity) {

        final ShimmerFrameLayout shimmerFrameLayout = activity.findViewById(R.id.shimmer_container);

        shimmerFrameLayout.setVisibility(View.VISIBLE);
        // The shimmer is restarted unconditionally here, unlike showBanner, which checks
        // isShimmerStarted first.
        shimmerFrameLayout.startShimmer();

        // Video assets in the native ad start muted.
        AdLoader adLoader = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID").forNativeAd(

                new NativeAdTask(this,
                        shimmerFrameLayout,
                        activity
                )).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load only hides the shimmer. fl_adplaceholder keeps whatever it showed
                // before.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
                // Placing the ad happens in the native listener, not in this callback.
                super.onAdLoaded();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as loadNativeAdInActivity, but views are looked up under rootView and
     * NativeAdLoaderListener places the ad.
     */
    public void loadNativeAdInView(final Context context, final View rootView) {
        final ShimmerFrameLayout shimmerFrameLayout = rootView.findViewById(R.id.shimmer_container);
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        shimmerFrameLayout.startShimmer();

        AdLoader adLoader = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID").forNativeAd(

                new NativeAdLoaderListener(
                        this,
                        shimmerFrameLayout, rootView, context
                )

        ).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view by id, then fills it. Objects.requireNonNull throws
     * NullPointerException if the layout lacks a headline, body, call-to-action, icon, price,
     * store, rating or advertiser view.
     */
    public final void populateNativeAdView(NativeAd ad, NativeAdView nativeAdView) {
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(ad.getHeadline());
        // Missing text assets use INVISIBLE, so the layout keeps its spacing. A missing icon uses
        // GONE, which collapses its space.
        if (ad.getBody() == null) {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(ad.getCallToAction());
        }
        if (ad.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(ad.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getPrice() == null) {
            Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(ad.getPrice());
        }
        if (ad.getStore() == null) {
            Objects.requireNonNull(nativeAdView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(ad.getStore());
        }
        if (ad.getStarRating() == null) {
            Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(nativeAdView.getStarRatingView())).setRating(ad.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            Objects.requireNonNull(nativeAdView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(nativeAdView.getAdvertiserView())).setText(ad.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached last, after every asset view is registered and filled.
        nativeAdView.setNativeAd(ad);
    }
}

// Stand-in for Google Mobile Ads SDK (not served by any registry): a native-ad load; the fill ad has a headline only.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    public NativeAd.OnNativeAdLoadedListener onLoaded;
    public AdListener listener = new AdListener() {};

    public void loadAd(AdRequest request) {
        // No network request; the answer comes from the MobileAds fill switch.
        MobileAds.answer(() -> onLoaded.onNativeAdLoaded(new NativeAd() {
            @Override
            public String getHeadline() { return "Test ad"; }
        }), () -> listener.onAdFailedToLoad(new LoadAdError()));
    }

    public static class Builder {
        public final AdLoader loader = new AdLoader();

        /**
         * Context and ad unit id are ignored, unlike the SDK.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) {
            loader.onLoaded = l;
            return this;
        }

        /**
         * The options are dropped.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public Builder withAdListener(AdListener l) {
            loader.listener = l;
            return this;
        }

        public AdLoader build() { return loader; }
    }
}

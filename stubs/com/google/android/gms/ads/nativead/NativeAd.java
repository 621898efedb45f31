// Stand-in for Google Mobile Ads SDK (not served by any registry): a native ad; each asset is null unless a subclass gives it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * No destroy, images or media content here, which the SDK's native ad has.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public String getHeadline() { return null; }

    public String getBody() { return null; }

    public String getCallToAction() { return null; }

    public Image getIcon() { return null; }

    public String getPrice() { return null; }

    public String getStore() { return null; }

    public Double getStarRating() { return null; }

    public String getAdvertiser() { return null; }
}

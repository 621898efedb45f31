// Stand-in for Google Mobile Ads SDK (not served by any registry): a banner width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public int width;

    /**
     * Keeps the width only; the SDK also derives a height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        AdSize size = new AdSize();
        size.width = width;
        return size;
    }
}

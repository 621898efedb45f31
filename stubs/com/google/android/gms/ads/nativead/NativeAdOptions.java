// Stand-in for Google Mobile Ads SDK (not served by any registry): native-ad options.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static class Builder {
        /**
         * The video options are dropped.
         */
        public Builder setVideoOptions(VideoOptions options) { return this; }

        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}

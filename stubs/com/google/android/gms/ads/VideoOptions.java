// Stand-in for Google Mobile Ads SDK (not served by any registry): video options.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The muted flag is dropped.
         */
        public Builder setStartMuted(boolean muted) { return this; }

        public VideoOptions build() { return new VideoOptions(); }
    }
}

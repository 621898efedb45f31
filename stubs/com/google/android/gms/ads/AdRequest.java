// Stand-in for Google Mobile Ads SDK (not served by any registry): an ad request.
package com.google.android.gms.ads;

/**
 * No targeting setters here, unlike the SDK's builder.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}

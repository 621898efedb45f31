// Stand-in for Google Mobile Ads SDK (not served by any registry): the init listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

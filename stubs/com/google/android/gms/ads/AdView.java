// Stand-in for Google Mobile Ads SDK (not served by any registry): a banner whose load reports to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdListener listener = new AdListener() {};

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String id) { adUnitId = id; }

    public void setAdSize(AdSize size) { adSize = size; }

    public void setAdListener(AdListener l) { listener = l; }

    // A blank banner is 50dp high, as an anchored banner would be.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    /**
     * No request is made, and there is no check that unit id and size were set, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> listener.onAdLoaded(), () -> listener.onAdFailedToLoad(new LoadAdError()));
    }
}

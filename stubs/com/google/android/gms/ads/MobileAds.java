// Stand-in for Google Mobile Ads SDK (not served by any registry): loads answer "no fill" unless a test switches fill on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    static boolean fill;

    /**
     * Not an SDK method; it sets the answer for every later load.
     */
    public static void setTestFill(boolean on) { fill = on; }

    /**
     * Does nothing here; the SDK starts its initialisation.
     */
    public static void initialize(Context context) {}

    public static void initialize(Context context, OnInitializationCompleteListener l) {
        post(() -> l.onInitializationComplete(new InitializationStatus()));
    }

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    // Answers a load on the main looper: onFill when a test switched fill on, else onNoFill.
    public static void answer(Runnable onFill, Runnable onNoFill) { post(fill ? onFill : onNoFill); }
}

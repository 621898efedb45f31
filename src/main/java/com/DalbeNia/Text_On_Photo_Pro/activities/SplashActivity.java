/*
 * Fullscreen splash screen that starts Mobile Ads, begins loading an interstitial, shows the logo,
 * and after two seconds runs SplashInterstitialTask. All of this happens only when the package
 * name matches a decoded string; otherwise the activity finishes straight away.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.google.android.gms.ads.MobileAds;

import ads.AdManager;
import ads.SilentInitListener;

public class SplashActivity extends AppCompatActivity {

    public static final int ZERO = 0;
    public String expectedPackageName = new String(Base64.decode("Y29tLlNtYXJ0X1N0dWRpb19TbWQuVGV4dF9Pbl9QaG90b19Qcm8=", ZERO));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same package-name gate as the search screen; a mismatch skips all setup.
        if (expectedPackageName.equals(getPackageName())) {
            // requestWindowFeature must run before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Hides the status bar for the splash.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash);
            MobileAds.initialize(this);

            AdManager adManager = AdManager.getInstance();
            MobileAds.initialize(this, SilentInitListener.INSTANCE);
            // Loading starts here so the interstitial has the two-second delay to become ready
            // before SplashInterstitialTask runs.
            adManager.loadInterstitial(this);

            ((ImageView) findViewById(R.id.logo_img)).setImageResource(R.drawable.app_logo);
            // Runs SplashInterstitialTask after 2000 ms on the main thread's looper.
            new Handler().postDelayed(new SplashInterstitialTask(this), 2000);
        }else {
            finish(); // Close the activity if the package name doesn't match
        }
    }
}

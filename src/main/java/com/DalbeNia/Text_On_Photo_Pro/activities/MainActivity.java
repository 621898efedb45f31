/*
 * Runs the start screen. Start shows an interstitial before moving on, rate and exit go through
 * MainClickListener by index, and tips adds TipsFragment on the back stack. A permission result
 * with request code 10 opens SampleActivity only when every permission was granted. At the top
 * level, back builds an exit dialog with a native ad and keeps it in exitDialog so that onDestroy
 * can dismiss it.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.DalbeNia.Text_On_Photo_Pro.R;

import ads.AdManager;
import app.callbacks.ClickHandler;
import app.callbacks.MainClickListener;
import app.callbacks.MultiCallback;
import fragments.TipsFragment;

public class MainActivity extends AppCompatActivity {
    /**
     * The last exit dialog built, or null before the first back press at the top level.
     */
    public AlertDialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.start_btn).setOnClickListener(v -> AdManager.getInstance().showInterstitial(this, new MultiCallback(this)));
        findViewById(R.id.rate_btn).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.tips_btn).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TipsFragment()).addToBackStack(null).commit());
        AdManager.getInstance().loadNativeAdInActivity(this);
    }

    /**
     * True only when both read and write storage permissions are granted.
     */
    public boolean hasStoragePermissions() {
        return hasReadPermission() && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasReadPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10 is the start control's storage request; the sample screen opens once all are granted.
        boolean granted = requestCode == 10 && grantResults.length > 0;
        // Any denied result clears granted; a cancelled request has an empty array, which the
        // length check already counts as denied.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            startActivity(new Intent(this, SampleActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // An open tips screen closes first; otherwise ask before leaving.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        // A new dialog each time; the field always holds the latest one for onDestroy.
        exitDialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.exit_yes).setOnClickListener(new MainClickListener(this, 0));
        // ClickHandler is given this dialog, so No acts on the dialog now being shown.
        view.findViewById(R.id.exit_no).setOnClickListener(new ClickHandler(exitDialog));
        AdManager.getInstance().loadNativeAdInView(this, view);
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        // "Yes" finishes this screen while the exit dialog is still up.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        super.onDestroy();
    }
}

/*
 * Routes a closed ad and color choices back to the edit screen. A closed ad resumes the activity
 * through proceed. A color from the color adapter or from the picker dialog is applied to the
 * activity's imageView through ImageColorHelper.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;

import adapters.ColorAdapter;
import ads.AdManager;
import utils.ImageColorHelper;

public final class EditPhotoCallback implements AdManager.AdClosedListener, ColorAdapter.OnColorClickListener, colordialog.ColorSelectedListener {
    public final EditPhotoActivity activity;

    public EditPhotoCallback(EditPhotoActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.proceed();
    }

    @Override
    public void onColorClick(int color) {
        // The first argument to applyColor is always null here; only the image view and the color
        // vary.
        ImageColorHelper.applyColor(null, activity.imageView, color);
    }

    @Override
    public void onColorSelected(DialogInterface dialog, int which, Integer[] values) {
        // The picker delivers its color in the which argument, so that int is applied as the color
        // and the values array is not read.
        ImageColorHelper.applyColor(null, activity.imageView, which);
    }
}

/*
 * Rotates the edit screen's selected item to follow a seek bar, using the progress value as
 * degrees.
 */
package app.callbacks;

import android.view.View;
import android.widget.SeekBar;

import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;

public class RotationSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditPhotoActivity activity;

    public RotationSeekListener(EditPhotoActivity editPhotoActivity) {
        activity = editPhotoActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The selection is read on every change, so it follows a new selection. With nothing
        // selected, movement is ignored.
        View view = activity.selectedView;
        if (view != null) {
            // View rotation is in degrees about the view's pivot, so progress 90 turns the item a
            // quarter turn clockwise.
            view.setRotation(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}

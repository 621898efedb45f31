/*
 * Forwards seek bar movement to the opacity of the edit screen's image. Every progress change,
 * whether from the user or from code, becomes the image alpha of the activity's current imageView.
 */
package app.callbacks;

import android.widget.ImageView;
import android.widget.SeekBar;

import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;

public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditPhotoActivity activity;

    public AlphaSeekListener(EditPhotoActivity editPhotoActivity) {
        activity = editPhotoActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The image view is read again on each change, so a view swapped in later is picked up.
        // While it is null, changes are dropped.
        ImageView imageView = activity.imageView;
        if (imageView != null) {
            // setImageAlpha takes 0 to 255, so progress 255 is fully opaque and 128 is about half
            // transparent.
            imageView.setImageAlpha(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}

/*
 * Glide listener for the edit screen's photo. Once the image is ready, it hides the loading view,
 * adds a first text item in white and makes the three option controls clickable.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final EditPhotoActivity activity;
    public ImageLoadListener(EditPhotoActivity editPhotoActivity) {
        activity=editPhotoActivity;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure its usual way. Nothing on the screen is
        // changed by this listener on failure.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.loadingView.setVisibility(View.GONE);
        activity.photoManager.addText(
                activity.getString(R.string.double_tap),
                ContextCompat.getColor(activity, android.R.color.white)
        );
        // The three options are made clickable only here, after the photo and the first text are
        // in place.
        activity.firstOption.setClickable(true);
        activity.secondOption.setClickable(true);
        activity.thirdOption.setClickable(true);
        // Returning false leaves Glide to place the drawable on its target as usual.
        return false;
    }
}

/*
 * An image view that, each time a drawable is set, passes the bitmap to the public listener when
 * the drawable is a BitmapDrawable.
 */
package com.DalbeNia.Text_On_Photo_Pro.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

// The photo under the items; tells its listener of each bitmap set.
public class SourceImageView extends AppCompatImageView {
    public OnBitmapLoadedListener listener;

    public interface OnBitmapLoadedListener {
        void onBitmapLoaded(Bitmap sourceBitmap);
    }

    public SourceImageView(Context context) {
        super(context);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // This runs after super, so the listener sees the view already showing the drawable; a
        // null drawable, any other drawable type, or an unset listener reports nothing.
        if (listener != null && drawable instanceof BitmapDrawable) {
            listener.onBitmapLoaded(((BitmapDrawable) drawable).getBitmap());
        }
    }
}

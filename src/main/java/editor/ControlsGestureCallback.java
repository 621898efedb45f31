/*
 * Handles gestures on one editor item. A single tap shows the item's close and zoom controls and
 * border, makes it the activity's selected item and restarts the hide timer. A double tap on a
 * TEXT item opens the activity's text editor. The item is taken to be the border's parent, so the
 * border must sit directly inside the item view.
 */
package editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.photoeditor.ViewType;

// A tap selects the item and shows its controls; a double tap on a text edits it.
public class ControlsGestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final PhotoManager photoManager;
    public final View close, zoom;
    public final FrameLayout border;
    public final HideControlsRunnable runnable;

    public ControlsGestureCallback(PhotoManager photoManager, View close, View zoom, FrameLayout border, HideControlsRunnable runnable) {
        this.photoManager = photoManager;
        this.close = close;
        this.zoom = zoom;
        this.border = border;
        this.runnable = runnable;
    }

    // Shows the controls and border until 2500 ms after the last tap.
    public void show() {
        close.setVisibility(View.VISIBLE);
        zoom.setVisibility(View.VISIBLE);
        border.setBackgroundResource(R.drawable.rounded_border_tv);
        // Removing the pending hide first means repeated taps restart the 2.5 s delay instead of
        // stacking hide calls.
        photoManager.parentView.removeCallbacks(runnable);
        photoManager.parentView.postDelayed(runnable, 2500L);
        // The border's parent is the item's root, which is where selectedText looks for the text
        // view.
        photoManager.activity.selectedView = (View) border.getParent();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        show();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        View item = (View) border.getParent();
        // The tags are compared by identity, which works because each enum constant exists only
        // once.
        if (item.getTag() == ViewType.TEXT) {
            photoManager.activity.editText(item.findViewById(R.id.tvPhotoEditorText));
        }
        return true;
    }
}

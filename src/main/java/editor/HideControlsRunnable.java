/*
 * Returns an item to its unselected look: close and zoom controls gone and border background
 * cleared. PhotoManager.add builds one per item and hands it to that item's
 * ControlsGestureCallback.
 */
package editor;

import android.view.View;
import android.widget.FrameLayout;

// Hides an item's close and zoom controls and its border.
public class HideControlsRunnable implements Runnable {
    public final View close, zoom;
    public final FrameLayout border;

    public HideControlsRunnable(PhotoManager photoManager, View close, View zoom, FrameLayout border) {
        this.close = close;
        this.zoom = zoom;
        this.border = border;
    }

    @Override
    public void run() {
        close.setVisibility(View.GONE);
        zoom.setVisibility(View.GONE);
        border.setBackground(null);
    }
}

/*
 * Drags an editor item with the finger and also feeds every touch to a GestureDetector built
 * around the item's ControlsGestureCallback.
 */
package editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Moves an item by drag; taps and double taps go to gestureCallback.
public class TouchHandler implements View.OnTouchListener {
    public ControlsGestureCallback gestureCallback;
    GestureDetector detector;
    float lastX, lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Built on the first touch because the view's context is only at hand here;
        // gestureCallback must already be set by then.
        if (detector == null) {
            detector = new GestureDetector(view.getContext(), gestureCallback);
        }
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        // Stored for every event, including the down, so each move adds only the distance since
        // the previous event.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}

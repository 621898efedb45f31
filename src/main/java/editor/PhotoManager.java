/*
 * Builds editor items from one shared layout and puts them on the photo. addText and addImage fill
 * the inflated view, then add wires up its controls and drag handling, and addToEditor places it,
 * so every item passes createView, add and addToEditor in that order. The activity's itemCount is
 * the only shared state: it rises once per added item and falls when that item's close control is
 * tapped. drawingView keeps just the brush flag, which add switches off for every new item.
 */
package editor;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;
import com.DalbeNia.Text_On_Photo_Pro.photoeditor.PhotoEditorView;
import com.DalbeNia.Text_On_Photo_Pro.photoeditor.ViewType;

// Places texts and pictures on the photo and keeps the activity's itemCount.
public class PhotoManager {
    public final EditPhotoActivity activity;
    public final PhotoEditorView parentView;
    public final DrawingView drawingView = new DrawingView();

    // Holds the brush flag only: this editor draws no strokes.
    public static class DrawingView {
        public boolean brushDrawingMode;

        public void setBrushDrawingMode(boolean brushDrawingMode) {
            this.brushDrawingMode = brushDrawingMode;
        }
    }

    public PhotoManager(EditPhotoActivity activity, PhotoEditorView parentView) {
        this.activity = activity;
        this.parentView = parentView;
    }

    public View createView(ViewType viewType) {
        // Inflating against parentView with attachToRoot false gives the item FrameLayout layout
        // params without adding it yet; addToEditor adds it later with its own centred params.
        View view = LayoutInflater.from(activity).inflate(R.layout.photo_editor_item, parentView, false);
        view.setTag(viewType);
        return view;
    }

    public TouchHandler newTouchListener() {
        return new TouchHandler();
    }

    // Adds the item centred; its close control removes it and frees a place.
    public void addToEditor(View view, ViewType viewType) {
        // The listener captures this view, so each close control removes only its own item and
        // lowers itemCount by one, keeping the count equal to the items still shown.
        view.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(v -> {
            parentView.removeView(view);
            activity.itemCount--;
        });
        parentView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        activity.itemCount++;
    }

    public void addText(String text, int color) {
        View view = createView(ViewType.TEXT);
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        textView.setText(text);
        textView.setTextColor(color);
        add(view, ViewType.TEXT);
    }

    public void addImage(Bitmap bitmap) {
        // A null bitmap adds nothing and leaves itemCount unchanged.
        if (bitmap == null) {
            return;
        }
        View view = createView(ViewType.IMAGE);
        // The shared layout holds both a text view and an image view; picture items hide the text
        // and show the image.
        view.findViewById(R.id.tvPhotoEditorText).setVisibility(View.GONE);
        ImageView imageView = view.findViewById(R.id.imgPhotoEditorImage);
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        add(view, ViewType.IMAGE);
    }

    // Shows the new item's controls for 2500 ms and makes it movable.
    private void add(View view, ViewType viewType) {
        drawingView.setBrushDrawingMode(false);
        View close = view.findViewById(R.id.imgPhotoEditorClose);
        View zoom = view.findViewById(R.id.imgPhotoEditorZoom);
        FrameLayout border = view.findViewById(R.id.frmBorder);
        TouchHandler handler = newTouchListener();
        handler.gestureCallback = new ControlsGestureCallback(this, close, zoom, border, new HideControlsRunnable(this, close, zoom, border));
        handler.gestureCallback.show();
        view.setOnTouchListener(handler);
        addToEditor(view, viewType);
    }
}

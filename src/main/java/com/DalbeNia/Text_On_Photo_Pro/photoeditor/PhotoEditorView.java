/*
 * Frames the editor: a SourceImageView under a hidden FilterView, both filling the frame, with
 * later children added on top. The source's bitmap listener is a MultiCallback bound to this view,
 * so every bitmap set on the source is passed to that callback.
 */
package com.DalbeNia.Text_On_Photo_Pro.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.callbacks.MultiCallback;

// Holds the photo; the editor adds its items on top.
public class PhotoEditorView extends FrameLayout {
    public final SourceImageView source;
    public final FilterView filterView;

    // Holds the loaded photo and the filter chosen for it; it draws nothing and stays hidden.
    public static class FilterView extends View {
        public PhotoFilter currentFilter = PhotoFilter.NONE;
        public Bitmap sourceBitmap;
        public boolean initialized;

        public FilterView(Context context) {
            super(context);
            // GONE, so it takes no space, draws nothing and gets no touches.
            setVisibility(GONE);
        }

        /**
         * Only invalidates; while the view is GONE nothing is drawn.
         */
        public void requestRender() {
            invalidate();
        }
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new SourceImageView(context);
        // Set in the constructor, before any image can be loaded, so the first bitmap is reported
        // too.
        source.listener = new MultiCallback(this);
        filterView = new FilterView(context);
        addView(source, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(filterView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}

/*
 * Colour panel for text. BackPanel supplies the back control, the swatch and the layout, and this
 * class puts in a ClickHandler for the pick control and a row of eight fixed colours instead of
 * the default named presets.
 */
package fragments;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.callbacks.ClickHandler;
import app.callbacks.MultiCallback;
import listeners.TextColorListener;
import panels.BackPanel;
import valuelist.ValueAdapter;

// Editor panel for the selected text's colour.
public class TextColorFragment extends BackPanel<TextColorListener> {
    @Override
    protected View.OnClickListener pickControl() {
        return new ClickHandler(this);
    }

    @Override
    protected RecyclerView.Adapter<?> presets() {
        return new ValueAdapter(Arrays.asList(Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE,
                Color.CYAN, Color.MAGENTA), this);
    }

    // A preset takes the dialog's OK path.
    @Override
    public void onValueSelected(int value) {
        // A MultiCallback wrapping this panel takes the tapped colour as its second argument, with
        // null for the other two.
        new MultiCallback(this).onColorSelected(null, value, null);
    }
}

/*
 * Fills the two hooks of BackPanel. The pick control is a ClickHandler wrapped around this
 * fragment, and a tapped preset value goes to a MultiCallback for this fragment, with null as the
 * first and last arguments.
 */
package tools;

import android.view.View;

import app.callbacks.ClickHandler;
import app.callbacks.MultiCallback;
import listeners.BackgroundColorListener;
import panels.BackPanel;

// Editor panel for the selected text's background colour.
public class BackgroundColorFragment extends BackPanel<BackgroundColorListener> {
    @Override
    protected View.OnClickListener pickControl() {
        return new ClickHandler(this);
    }

    // A preset takes the dialog's OK path.
    @Override
    public void onValueSelected(int value) {
        new MultiCallback(this).onColorSelected(null, value, null);
    }
}

/*
 * Builds its layout in code: a row of Back, the colour swatch and Pick above a horizontal list of
 * presets. Subclasses provide pickControl and may replace presets; a preset tap ends in
 * onValueSelected, whether it comes from OptionAdapter through onOptionClick or straight from a
 * ValueAdapter. listener is set in onAttach, before the view exists.
 */
package panels;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;

import java.util.Arrays;

import app.callbacks.ClickHandler;
import optionlist.OptionAdapter;
import optionlist.OptionAdapter.Option;
import valuelist.ValueAdapter;
import widgets.ColorView;

// An editor panel whose back control pops it (ClickHandler kind 4). Base of the colour panels: back,
// a swatch of the picked colour, a pick control opening the colour dialog, preset colours. L is the
// host's listener type.
public abstract class BackPanel<L> extends Fragment implements ValueAdapter.Listener, OptionAdapter.OnOptionClickListener {
    public L listener;
    public ColorView colorView;

    // Shows the panel in the editor's panelLayout.
    public void show(FragmentActivity activity) {
        // replace swaps out whatever panel is in panelLayout, and addToBackStack lets Back or the
        // system back key bring that panel back.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.panelLayout, this).addToBackStack(null).commit();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because L is erased, this cast checks nothing; a host that does not implement L fails
        // only where listener is used as L.
        listener = (L) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout row = new LinearLayout(context);
        row.addView(button("Back", new ClickHandler(this)));
        colorView = new ColorView(context, null);
        // Sized 72 by 72 pixels inside the row.
        row.addView(colorView, 72, 72);
        row.addView(button("Pick", pickControl()));
        RecyclerView presets = new RecyclerView(context);
        presets.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // presets() is called while the view is built, so a subclass's adapter must be ready to
        // make at this point.
        presets.setAdapter(presets());
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(row);
        view.addView(presets);
        return view;
    }

    Button button(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    protected abstract View.OnClickListener pickControl();

    /**
     * Default presets: transparent and three greys; TextColorFragment replaces them with its own
     * ValueAdapter.
     */
    protected RecyclerView.Adapter<?> presets() {
        return new OptionAdapter(Arrays.asList(new Option("None", Color.TRANSPARENT), new Option("Black", Color.BLACK),
                new Option("White", Color.WHITE), new Option("Grey", Color.GRAY)), this);
    }

    @Override
    public void onOptionClick(int value) {
        onValueSelected(value);
    }
}

/*
 * Shows a list of colour ints as 72-pixel ColorView swatches. selectedPosition decides which one
 * gets the dark grey ring. Each holder keeps its adapter in owner and sends its click to a
 * ClickHandler built from the holder. The ring is drawn only in onBindViewHolder, so code that
 * changes selectedPosition must also notify the old and new positions before the ring moves.
 */
package valuelist;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.ClickHandler;
import widgets.ColorDelegate;
import widgets.ColorView;

// Colour swatches, the selected one ringed; a tap is ClickHandler kind 2.
public class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.ValueHolder> {
    public final List<Integer> values;
    public final Listener listener;
    /**
     * NO_POSITION is -1 and matches no position, so at first no swatch is ringed.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public interface Listener {
        void onValueSelected(int value);
    }

    public ValueAdapter(List<Integer> values, Listener listener) {
        this.values = values;
        this.listener = listener;
    }

    @Override
    public ValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ColorView view = new ColorView(parent.getContext(), null);
        view.setLayoutParams(new RecyclerView.LayoutParams(72, 72));
        return new ValueHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ValueHolder holder, int position) {
        // The delegate is the ColorView's background, so changing it recolours that view directly.
        ColorDelegate delegate = ((ColorView) holder.itemView).getDelegate();
        delegate.color = values.get(position);
        // The stroke keeps its width and changes only its colour, so a ringed swatch's disc stays
        // the same size as the others.
        delegate.checkedColor = position == selectedPosition ? Color.DKGRAY : Color.TRANSPARENT;
        // Setting the fields alone draws nothing; update copies them into the drawable.
        delegate.update();
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public static class ValueHolder extends RecyclerView.ViewHolder {
        public final ValueAdapter owner;

        ValueHolder(View view, ValueAdapter owner) {
            super(view);
            this.owner = owner;
            view.setOnClickListener(new ClickHandler(this));
        }
    }
}

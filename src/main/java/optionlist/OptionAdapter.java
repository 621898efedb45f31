/*
 * Shows each Option as a padded TextView with its name; the int value stays hidden until the row
 * is tapped. Each holder keeps its adapter in owner, so the ClickHandler built on the holder can
 * reach listener and options for the tapped row.
 */
package optionlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.ClickHandler;

// Lists named options; a tap (ClickHandler kind 21) hands the option's value to the listener.
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionHolder> {
    public final List<Option> options;
    public final OnOptionClickListener listener;

    public interface OnOptionClickListener {
        void onOptionClick(int value);
    }

    /**
     * A label paired with the value handed out on a tap, such as a colour.
     */
    public static class Option {
        public final String name;
        public final int value;

        public Option(String name, int value) {
            this.name = name;
            this.value = value;
        }
    }

    public OptionAdapter(List<Option> options, OnOptionClickListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Padding is in pixels, so its size on screen depends on the display density.
        view.setPadding(24, 16, 24, 16);
        return new OptionHolder(view, this);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        ((TextView) holder.itemView).setText(options.get(position).name);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {
        public final OptionAdapter owner;

        OptionHolder(View view, OptionAdapter owner) {
            super(view);
            this.owner = owner;
            // The listener is attached once when the holder is created, not on each bind, so a
            // recycled row never stacks listeners.
            view.setOnClickListener(new ClickHandler(this));
        }
    }
}

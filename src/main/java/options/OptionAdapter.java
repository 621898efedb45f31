/*
 * Shows each string as a padded TextView. The click listener is set once when a holder is created
 * and is given both this adapter, whose listener field can be swapped later, and the holder of the
 * tapped row.
 */
package options;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.MultiClickListener;
import listeners.OnItemClickListener;

// Lists words (the sample screen's search suggestions).
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    public final List<String> items;
    /**
     * Not final, so the receiver of taps can be replaced after the adapter is built.
     */
    public OnItemClickListener listener;

    public OptionAdapter(List<String> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(32, 24, 32, 24);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so OptionAdapter.this is at hand when the listener is made.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new MultiClickListener(OptionAdapter.this, this));
        }
    }
}

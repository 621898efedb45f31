/*
 * Shows each string resource id as a padded TextView. A MultiClickListener carrying this adapter
 * and the tapped holder is attached once per holder.
 */
package options;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.MultiClickListener;
import listeners.OnItemClickListener;

// Lists texts by string id (the tips).
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.ViewHolder> {
    /**
     * Each entry goes to TextView.setText(int), which looks it up as a string resource; an id that
     * is not a string resource throws Resources.NotFoundException at bind time.
     */
    public final List<Integer> items;
    public OnItemClickListener listener;

    public StyleAdapter(List<Integer> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Pixel padding, larger than in the other word lists here.
        view.setPadding(48, 32, 48, 32);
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new MultiClickListener(StyleAdapter.this, this));
        }
    }
}

/*
 * Shows each SampleBackground's image resource in an inflated item_preset view. Taps go to a
 * MultiClickListener that holds this adapter and the tapped row's holder, set once per holder when
 * it is created.
 */
package options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;

import java.util.List;

import app.callbacks.MultiClickListener;
import listeners.OnItemClickListener;
import samples.SampleBackground;

// Lists sample backgrounds as pictures.
public class PresetAdapter extends RecyclerView.Adapter<PresetAdapter.ViewHolder> {
    public final List<SampleBackground> items;
    /**
     * Mutable, so the receiver of taps can be changed after construction.
     */
    public OnItemClickListener listener;

    public PresetAdapter(List<SampleBackground> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_preset must be an ImageView, because onBindViewHolder casts itemView to
        // one; any other root type fails with ClassCastException at bind time.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preset, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(items.get(position).image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new MultiClickListener(PresetAdapter.this, this));
        }
    }
}

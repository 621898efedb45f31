/*
 * Lists emoji strings as large text rows and reports taps by position. Every row is created
 * through the overridable holder(View) hook, so a subclass can supply its own holder and still
 * keep the TextView setup. The default holder hands the row's clicks to a MultiClickListener built
 * from this adapter and that holder.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.MultiClickListener;
import listeners.OnItemClickListener;

// A row of emoji; a tap tells the listener its position. The emoji picker lists its sets with it;
// the picker's grid is a subclass with its own rows.
public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> emojis;
    public OnItemClickListener listener;

    public EmojiAdapter(List<String> emojis, OnItemClickListener listener) {
        this.emojis = emojis;
        this.listener = listener;
    }

    /**
     * onCreateViewHolder always goes through this hook, so overriding it changes the holder and
     * click wiring of every row.
     */
    protected RecyclerView.ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The value is in sp, the default unit of setTextSize.
        view.setTextSize(28);
        return holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(emojis.get(position));
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            // Wired once when the holder is created, not on each bind, so the listener must work
            // out the position at click time.
            view.setOnClickListener(new MultiClickListener(EmojiAdapter.this, this));
        }
    }
}

/*
 * Shows each PackDialog as an ImageView of the first resource id in its ids array and reports taps
 * on a pack. Each holder gets a MultiClickListener holding this adapter and the holder when it is
 * created. Binding only swaps the image, so every pack needs at least one id.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiClickListener;
import listeners.OnItemClickListener;
import packs.PackDialog;

// The sticker packs, each shown by its first picture; a tap tells the listener.
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
    public final PackDialog[] packs;
    public OnItemClickListener listener;

    public StickerAdapter(PackDialog[] packs, OnItemClickListener listener) {
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new ImageView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(packs[position].ids[0]);
    }

    @Override
    public int getItemCount() {
        return packs.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            // Set once per holder; a recycled holder keeps its listener while onBindViewHolder
            // changes only the picture.
            view.setOnClickListener(new MultiClickListener(StickerAdapter.this, this));
        }
    }
}

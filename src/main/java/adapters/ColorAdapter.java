/*
 * Shows a fixed array of colours as square swatches in a RecyclerView and reports the tapped
 * colour. onCreateViewHolder builds a bare View for each row, and onBindViewHolder paints it and
 * attaches the click. getItemCount ties the row count to the array, so every row shares the array
 * and listener given to the constructor.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// A row of colour swatches; a tap passes the swatch's colour to listener.
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int[] colors;
    public final OnColorClickListener listener;

    public interface OnColorClickListener {
        void onColorClick(int color);
    }

    public ColorAdapter(int[] colors, OnColorClickListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // 40 dp turned into pixels: at a density of 2.0 each swatch is 80 by 80 px.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(swatch) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(colors[position]);
        holder.itemView.setOnClickListener(v -> listener.onColorClick(colors[position]));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}

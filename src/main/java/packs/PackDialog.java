/*
 * Each concrete pack passes its index to the constructor, which takes that pack's picture ids from
 * ART, and then builds its own Pack subclass into adapter for ListDialog to show. Pack exposes the
 * dialog as owner, typed as the concrete pack, and each Row exposes its adapter as outer, so click
 * handlers reach both without casting.
 */
package packs;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;

import listeners.OnImagePickedListener;
import pickers.ListDialog;

// What the fourteen sticker packs share: a grid of the pack's pictures. Each pack has its own row
// type, so a tap reaches that pack's ClickHandler kind, which adds the picture and closes the pack.
public abstract class PackDialog extends ListDialog<OnImagePickedListener> {
    public final int[] ids;
    Pack<?, ?> adapter;

    // Each pack's pictures, by pack number.
    static final int[][] ART = {{R.drawable.pack1_1, R.drawable.pack1_2}, {R.drawable.pack2_1, R.drawable.pack2_2},
            {R.drawable.pack3_1, R.drawable.pack3_2}, {R.drawable.pack4_1, R.drawable.pack4_2},
            {R.drawable.pack5_1, R.drawable.pack5_2}, {R.drawable.pack6_1, R.drawable.pack6_2},
            {R.drawable.pack7_1, R.drawable.pack7_2}, {R.drawable.pack8_1, R.drawable.pack8_2},
            {R.drawable.pack9_1, R.drawable.pack9_2}, {R.drawable.pack10_1, R.drawable.pack10_2},
            {R.drawable.pack11_1, R.drawable.pack11_2}, {R.drawable.pack12_1, R.drawable.pack12_2},
            {R.drawable.pack13_1, R.drawable.pack13_2}, {R.drawable.pack14_1, R.drawable.pack14_2}};

    /**
     * number must be 0 to 13; any other value throws ArrayIndexOutOfBoundsException. ids is ART's
     * inner array itself, not a copy.
     */
    PackDialog(int number) {
        ids = ART[number];
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return adapter;
    }

    // D is the pack, A its adapter.
    @SuppressWarnings("unchecked")
    public abstract class Pack<D, A> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Unchecked cast: D is not checked at runtime, so a wrong D fails only where owner is used
         * as that type.
         */
        public final D owner = (D) PackDialog.this;
        public final int[] imageIds = ids;

        abstract Row row();

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return row();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(imageIds[position]);
        }

        @Override
        public int getItemCount() {
            // Two pictures per pack, since every row of ART holds two ids.
            return ids.length;
        }

        public class Row extends RecyclerView.ViewHolder {
            public final A outer = (A) Pack.this;

            Row() {
                // requireContext throws unless the dialog is attached, which is the case while
                // RecyclerView creates rows.
                super(new ImageView(requireContext()));
            }
        }
    }
}

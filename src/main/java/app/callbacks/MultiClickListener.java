/*
 * Shared click listener for five list adapters and one dialog button, with the type code fixed by
 * the constructor overload. Code 0 cancels the AlertDialog stored as holder. Codes 1 to 4 forward
 * to the emoji, sticker, option and style adapters, and every other code to the preset adapter.
 * Each adapter arm passes the clicked view and the holder's current layout position to that
 * adapter's item listener.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;

import adapters.EmojiAdapter;
import adapters.StickerAdapter;
import options.OptionAdapter;
import options.PresetAdapter;
import options.StyleAdapter;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which adapter or dialog this listener serves.
    public final int type;
    /**
     * The adapter for codes 1 to 5, or the activity for code 0.
     */
    public final Object target;
    /**
     * The row's view holder, or the dialog for code 0. Positions come from this holder, so each
     * row needs its own listener instance.
     */
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0: {
                Dialog dialog = (androidx.appcompat.app.AlertDialog) this.holder;
                dialog.cancel();
                break;
            }
            case 1: {
                EmojiAdapter adapter = (EmojiAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (EmojiAdapter.ViewHolder) this.holder;
                // getLayoutPosition is read at click time, so a row that moved since binding
                // reports where it sits now. The position may be NO_POSITION for a holder no
                // longer laid out.
                adapter.listener.onItemClick(view, viewHolder.getLayoutPosition());
                break;
            }
            case 2: {
                StickerAdapter adapter = (StickerAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (StickerAdapter.ViewHolder) this.holder;
                adapter.listener.onItemClick(view, viewHolder.getLayoutPosition());
                break;
            }
            case 3: {
                OptionAdapter adapter = (OptionAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (OptionAdapter.ViewHolder) this.holder;
                adapter.listener.onItemClick(view, viewHolder.getLayoutPosition());
                break;
            }
            case 4: {
                StyleAdapter adapter = (StyleAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (StyleAdapter.ViewHolder) this.holder;
                adapter.listener.onItemClick(view, viewHolder.getLayoutPosition());
                break;
            }
            // Every code other than 0 to 4 lands here and is treated as a preset row.
            default: {
                PresetAdapter adapter = (PresetAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (PresetAdapter.ViewHolder) this.holder;
                adapter.listener.onItemClick(view, viewHolder.getLayoutPosition());
            }
        }

    }

    /**
     * The activity is stored as target, but the cancel arm uses only the dialog.
     */
    public MultiClickListener(EditPhotoActivity target, androidx.appcompat.app.AlertDialog holder) {
        this.type = 0;
        this.target = target;
        this.holder = holder;
    }

    public MultiClickListener(EmojiAdapter target, EmojiAdapter.ViewHolder holder) {
        this.type = 1;
        this.target = target;
        this.holder = holder;
    }

    public MultiClickListener(StickerAdapter target, StickerAdapter.ViewHolder holder) {
        this.type = 2;
        this.target = target;
        this.holder = holder;
    }

    public MultiClickListener(OptionAdapter target, OptionAdapter.ViewHolder holder) {
        this.type = 3;
        this.target = target;
        this.holder = holder;
    }

    public MultiClickListener(StyleAdapter target, StyleAdapter.ViewHolder holder) {
        this.type = 4;
        this.target = target;
        this.holder = holder;
    }

    public MultiClickListener(PresetAdapter target, PresetAdapter.ViewHolder holder) {
        this.type = 5;
        this.target = target;
        this.holder = holder;
    }
}

/*
 * Uses two lists: the head row built here and the grid that ListDialog builds from adapter(). Both
 * have this dialog as their listener, so a head tap runs onItemClick and swaps the grid's list in
 * place. Grid taps go through each ViewHolder's ClickHandler, which reaches the picker through
 * outer and owner.
 */
package pickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.ClickHandler;
import listeners.OnItemClickListener;

// Emoji by set: a row of each set's first emoji picks the set shown in the grid below; a grid tap
// adds that emoji to the photo (ClickHandler kind 5).
public class EmojiPicker extends ListDialog<EmojiPicker.EmojiListener> implements OnItemClickListener {
    public final EmojiAdapter grid = new EmojiAdapter(this);
    String[] sets;

    public interface EmojiListener {
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return grid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each set is one string of emoji separated by single spaces, and its first token becomes
        // the head. A set with no space makes indexOf return -1, and substring then throws.
        sets = getResources().getStringArray(R.array.emoji_sets);
        List<String> heads = new ArrayList<>();
        for (String set : sets) {
            heads.add(set.substring(0, set.indexOf(' ')));
        }
        // Fills the grid with set 0 before the views are built, so the array must not be empty.
        onItemClick(null, 0);
        RecyclerView row = new RecyclerView(inflater.getContext());
        row.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        row.setAdapter(new adapters.EmojiAdapter(heads, this));
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(row);
        view.addView(super.onCreateView(inflater, container, savedInstanceState));
        return view;
    }

    // Shows the set at position.
    @Override
    public void onItemClick(View view, int position) {
        // The whole list is replaced, so the grid shows only the tapped set; notifyDataSetChanged
        // redraws it.
        grid.emojis = Arrays.asList(sets[position].split(" "));
        grid.notifyDataSetChanged();
    }

    public static class EmojiAdapter extends adapters.EmojiAdapter {
        public final EmojiPicker owner;

        EmojiAdapter(EmojiPicker owner) {
            // Starts with no list and no listener; onItemClick sets emojis before the grid is
            // shown.
            super(null, null);
            this.owner = owner;
        }

        @Override
        protected RecyclerView.ViewHolder holder(View view) {
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final EmojiAdapter outer = EmojiAdapter.this;

            ViewHolder(View view) {
                super(view);
                view.setOnClickListener(new ClickHandler(this));
            }
        }
    }
}

/*
 * Builds a white vertical list of tips in code, with no layout file. Each onCreateView makes a new
 * MessageDialog for the host activity and stores it as the callback. Row taps go through a
 * MultiCallback wrapping this fragment.
 */
package fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;

import java.util.Arrays;
import java.util.List;

import app.callbacks.MultiCallback;
import dialogs.MessageDialog;
import options.StyleAdapter;

// Lists the tips; a tapped tip shows in the callback (a MessageDialog) and this screen closes.
public class TipsFragment extends Fragment {
    /**
     * String resource ids, not text; StyleAdapter resolves them when it binds a row.
     */
    public List<Integer> items = Arrays.asList(R.string.tip_text, R.string.tip_colors, R.string.tip_save);
    public Callback callback;

    /**
     * Empty marker type; MessageDialog implements it, which the assignment in onCreateView
     * requires.
     */
    public interface Callback {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        callback = new MessageDialog(requireActivity());
        RecyclerView list = new RecyclerView(requireContext());
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new StyleAdapter(items, new MultiCallback(this)));
        return list;
    }
}

/*
 * Supplies the dialog body as a four-column RecyclerView whose adapter a subclass builds, and
 * keeps the host context as the listener. Because L is erased, the cast in onAttach never fails by
 * itself; a host of the wrong type fails only where listener is later used as an L.
 */
package pickers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// A dialog showing a grid; its listener L is the host activity.
public abstract class ListDialog<L> extends DialogFragment {
    public L listener;

    protected abstract RecyclerView.Adapter<?> adapter();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (L) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // adapter() runs on every view creation, so a subclass's data is rebuilt whenever the
        // dialog's view is recreated.
        list.setAdapter(adapter());
        return list;
    }
}

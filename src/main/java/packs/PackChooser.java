/*
 * Dialog that lists the sticker packs through StickerAdapter, with itself as the tap receiver. A
 * tap shows the chosen pack under the tag "pack" on the activity's fragment manager and then
 * closes the chooser.
 */
package packs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.StickerAdapter;
import listeners.OnItemClickListener;
import pickers.ListDialog;

// The editor's sticker-pack chooser: lists the fourteen packs; a tap opens that pack.
public class PackChooser extends ListDialog<Object> implements OnItemClickListener {
    /**
     * All fourteen packs are built together with the chooser; the array order is the row order, so
     * position indexes it directly.
     */
    final PackDialog[] packs = {new FirstPackDialog(), new SecondPackDialog(), new ThirdPackDialog(),
            new FourthPackDialog(), new FifthPackDialog(), new SixthPackDialog(), new SeventhPackDialog(),
            new EighthPackDialog(), new NinthPackDialog(), new TenthPackDialog(), new EleventhPackDialog(),
            new TwelfthPackDialog(), new ThirteenthPackDialog(), new FourteenthPackDialog()};

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return new StickerAdapter(packs, this);
    }

    @Override
    public void onItemClick(View view, int position) {
        packs[position].show(requireActivity().getSupportFragmentManager(), "pack");
        dismiss();
    }
}

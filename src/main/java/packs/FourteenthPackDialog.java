/*
 * Sticker pack at index 13, the last row of ART: super(13) must run first so PackAdapter can copy
 * ids, and each row gives ClickHandler its own holder type.
 */
package packs;

import app.callbacks.ClickHandler;

public class FourteenthPackDialog extends PackDialog {
    public FourteenthPackDialog() {
        super(13);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<FourteenthPackDialog, PackAdapter> {
        Row row() {
            return new ViewHolder();
        }

        public class ViewHolder extends Row {
            ViewHolder() {
                itemView.setOnClickListener(new ClickHandler(this));
            }
        }
    }
}

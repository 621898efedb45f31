/*
 * Sticker pack at index 4: super(4) must run first so PackAdapter can copy ids, and each row gives
 * ClickHandler this pack's own holder type.
 */
package packs;

import app.callbacks.ClickHandler;

public class FifthPackDialog extends PackDialog {
    public FifthPackDialog() {
        super(4);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<FifthPackDialog, PackAdapter> {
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

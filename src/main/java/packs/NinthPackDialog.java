/*
 * Sticker pack at index 8: super(8) must run first so PackAdapter can copy ids, and each row gives
 * ClickHandler this pack's own holder type.
 */
package packs;

import app.callbacks.ClickHandler;

public class NinthPackDialog extends PackDialog {
    public NinthPackDialog() {
        super(8);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<NinthPackDialog, PackAdapter> {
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

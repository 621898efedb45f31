/*
 * Sticker pack at index 7: super(7) must run first so PackAdapter can copy ids, and each row gives
 * ClickHandler this pack's own holder type.
 */
package packs;

import app.callbacks.ClickHandler;

public class EighthPackDialog extends PackDialog {
    public EighthPackDialog() {
        super(7);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<EighthPackDialog, PackAdapter> {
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

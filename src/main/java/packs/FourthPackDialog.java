/*
 * Sticker pack at index 3: super(3) fills ids before PackAdapter copies them, and each row hands
 * ClickHandler this pack's own holder type.
 */
package packs;

import app.callbacks.ClickHandler;

public class FourthPackDialog extends PackDialog {
    public FourthPackDialog() {
        super(3);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<FourthPackDialog, PackAdapter> {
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

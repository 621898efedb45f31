/*
 * Sticker pack at index 10: super(10) fills ids before PackAdapter copies them, and each row hands
 * ClickHandler this pack's own holder type.
 */
package packs;

import app.callbacks.ClickHandler;

public class EleventhPackDialog extends PackDialog {
    public EleventhPackDialog() {
        super(10);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<EleventhPackDialog, PackAdapter> {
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

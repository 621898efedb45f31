/*
 * Sticker pack at index 0: super(0) fills ids before PackAdapter copies them, and each row hands
 * ClickHandler this pack's own holder type.
 */
package packs;

import app.callbacks.ClickHandler;

public class FirstPackDialog extends PackDialog {
    public FirstPackDialog() {
        super(0);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<FirstPackDialog, PackAdapter> {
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

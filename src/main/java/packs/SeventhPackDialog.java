/*
 * A PackDialog built with the number 6, whose adapter makes each of its rows through row() as a
 * ViewHolder.
 */
package packs;

import app.callbacks.ClickHandler;

public class SeventhPackDialog extends PackDialog {
    public SeventhPackDialog() {
        super(6);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<SeventhPackDialog, PackAdapter> {
        Row row() {
            return new ViewHolder();
        }

        public class ViewHolder extends Row {
            ViewHolder() {
                // Each row's item view sends its taps to a ClickHandler made for that row.
                itemView.setOnClickListener(new ClickHandler(this));
            }
        }
    }
}

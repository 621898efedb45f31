/*
 * A PackDialog built with the number 12, whose adapter makes each of its rows through row() as a
 * ViewHolder.
 */
package packs;

import app.callbacks.ClickHandler;

public class ThirteenthPackDialog extends PackDialog {
    public ThirteenthPackDialog() {
        super(12);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<ThirteenthPackDialog, PackAdapter> {
        Row row() {
            return new ViewHolder();
        }

        public class ViewHolder extends Row {
            ViewHolder() {
                // Each new row's item view sends its taps to a ClickHandler made for that row.
                itemView.setOnClickListener(new ClickHandler(this));
            }
        }
    }
}

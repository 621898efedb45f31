/*
 * A PackDialog built with the number 5, whose adapter makes each of its rows through row() as a
 * ViewHolder.
 */
package packs;

import app.callbacks.ClickHandler;

public class SixthPackDialog extends PackDialog {
    public SixthPackDialog() {
        super(5);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<SixthPackDialog, PackAdapter> {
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

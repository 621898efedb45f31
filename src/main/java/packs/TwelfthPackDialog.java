/*
 * A PackDialog built with the number 11, whose adapter makes each of its rows through row() as a
 * ViewHolder.
 */
package packs;

import app.callbacks.ClickHandler;

public class TwelfthPackDialog extends PackDialog {
    public TwelfthPackDialog() {
        super(11);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<TwelfthPackDialog, PackAdapter> {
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

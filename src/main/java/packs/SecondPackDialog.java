/*
 * A PackDialog built with the number 1, whose adapter makes each of its rows through row() as a
 * ViewHolder.
 */
package packs;

import app.callbacks.ClickHandler;

public class SecondPackDialog extends PackDialog {
    public SecondPackDialog() {
        super(1);
        adapter = new PackAdapter();
    }

    public class PackAdapter extends Pack<SecondPackDialog, PackAdapter> {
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

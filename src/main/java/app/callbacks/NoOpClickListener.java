/*
 * Shared dialog button listener that does nothing, for buttons whose only effect is the dialog's
 * own dismissal.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) { }
}

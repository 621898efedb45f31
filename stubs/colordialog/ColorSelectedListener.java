// Stand-in for the colour-picker dialog library (not served by any registry): the OK listener.
package colordialog;

import android.content.DialogInterface;

public interface ColorSelectedListener {
    void onColorSelected(DialogInterface dialog, int color, Integer[] all);
}

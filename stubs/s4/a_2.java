// Stand-in for the colour-picker dialog library (not served by any registry): the OK listener.
package s4;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int color, Integer[] all);
}

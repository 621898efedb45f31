// Stand-in for the colour-picker dialog library (not served by any registry): OK hands the selected colour and all colours on.
package colordialog;

import android.content.DialogInterface;
import s4.a_2;

public class ColorConfirmListener implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder picker;
    public final a_2 listener;

    public ColorConfirmListener(ColorDialogBuilder picker, a_2 listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ColorPickerView view = picker.pickerView;
        listener.a(dialog, view.getSelectedColor(), view.colors.toArray(new Integer[0]));
    }
}

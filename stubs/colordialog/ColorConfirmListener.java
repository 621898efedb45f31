// Stand-in for the colour-picker dialog library (not served by any registry): OK hands the selected colour and all colours on.
package colordialog;

import android.content.DialogInterface;

public class ColorConfirmListener implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder picker;
    public final ColorSelectedListener listener;

    public ColorConfirmListener(ColorDialogBuilder picker, ColorSelectedListener listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ColorPickerView view = picker.pickerView;
        listener.onColorSelected(dialog, view.getSelectedColor(), view.colors.toArray(new Integer[0]));
    }
}

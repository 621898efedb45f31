// Stand-in for the colour-picker dialog library (not served by any registry): an AlertDialog around a ColorPickerView.
package colordialog;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class ColorDialogBuilder {
    public final AlertDialog.Builder builder;
    public final ColorPickerView pickerView;
    // Stored only; the stand-in has one kind of picker.
    public int pickerType;

    public ColorDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public void setPickerType(int type) { pickerType = type; }

    public AlertDialog build() { return builder.setView(pickerView).create(); }
}

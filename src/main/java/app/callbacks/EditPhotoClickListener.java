/*
 * Handles the edit screen's buttons, with one instance per button and a type code fixed at
 * construction. Code 0 returns to the main screen and closes the editor, and code 1 resumes
 * through proceed. Any other code opens a color picker dialog whose confirmed color goes to an
 * EditPhotoCallback.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.MainActivity;

public final class EditPhotoClickListener implements View.OnClickListener {
    // Selects which of the activity's click actions this listener performs.
    public final int type;
    public final EditPhotoActivity activity;

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing removes the editor from the back stack, so Back from the main screen
                // does not reopen it.
                activity.finish();
                break;
            }
            case 1:
                this.activity.proceed();
                break;
            default: {
                // Every code other than 0 and 1 falls here, so a new type code added without its
                // own case opens this dialog.
                colordialog.ColorDialogBuilder builder = new colordialog.ColorDialogBuilder(activity);
                builder.builder.setTitle("Select color");
                builder.setPickerType(1);
                builder.pickerView.setDensity(12);
                EditPhotoCallback callback = new EditPhotoCallback(activity, 2);
                // OK hands both the builder and the callback to ColorConfirmListener. Cancel uses
                // the shared no-op listener, so it only closes the dialog.
                builder.builder.setPositiveButton("OK", new colordialog.ColorConfirmListener(builder, callback));
                builder.builder.setNegativeButton("Cancel", NoOpClickListener.INSTANCE);
                builder.build().show();
            }
        }

    }

    public EditPhotoClickListener(EditPhotoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
}

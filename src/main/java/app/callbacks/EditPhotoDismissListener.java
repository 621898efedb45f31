/*
 * Runs when a dialog over the edit screen closes. It first hides the soft keyboard from whichever
 * view holds focus. Then, if the bottom panel is showing, it selects the second tab.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;

import java.util.Objects;

public final class EditPhotoDismissListener implements DialogInterface.OnDismissListener {
    public final EditPhotoActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // With no focused view there is no window token to hide the keyboard from, so that step is
        // skipped.
        View focusedView = this.activity.getCurrentFocus();
        if(focusedView != null) {
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        if(activity.panelLayout != null && activity.panelLayout.getVisibility() == View.VISIBLE) {
            // requireNonNull throws if the tab layout holds fewer than two tabs.
            Objects.requireNonNull(activity.tabLayout.getTabAt(1)).select();
        }
    }

    public EditPhotoDismissListener(EditPhotoActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles main screen clicks by type code. Code 0 opens the thank-you screen and closes the main
 * one. Any other code shows a PromptDialog built with false.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.DalbeNia.Text_On_Photo_Pro.activities.MainActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.ThankYouActivity;

import prompts.PromptDialog;

public final class MainClickListener implements View.OnClickListener {
    // Selects which of the main screen's click actions this listener performs.
    public final int type;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                activity.startActivity(new Intent(activity, ThankYouActivity.class));
                // Finishing here drops the main screen from the back stack instead of leaving it
                // under the thank-you screen.
                activity.finish();
                break;
            }
            default:
                // Every code other than 0 lands here, so a new code without its own case shows
                // this dialog.
                PromptDialog dialog = new PromptDialog(activity, false);
                dialog.show();
        }
    }

    public MainClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

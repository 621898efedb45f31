package app.callbacks;

import android.app.Activity;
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
        // 0 opens the thank-you screen; any other type shows the prompt dialog.
        switch(this.type) {
            case 0: {
                Activity current = this.activity;
                current.startActivity(new Intent(current, ThankYouActivity.class));
                // Finishing keeps the main screen off the back stack after leaving it.
                current.finish();
                break;
            }
            default:
                MainActivity mainActivity=this.activity;
                PromptDialog dialog = new PromptDialog(mainActivity, false);
                dialog.show();
        }
    }

    public MainClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

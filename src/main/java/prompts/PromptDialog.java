/*
 * Inflates dialog_prompt into the dialog. The cancelable flag decides whether back presses and
 * outside taps close it, while the prompt_close view dismisses it in every case.
 */
package prompts;

import androidx.appcompat.app.AppCompatDialog;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.activities.MainActivity;

// Shows a request to rate the app; its Close button dismisses it.
public class PromptDialog extends AppCompatDialog {

    public PromptDialog(MainActivity activity, boolean cancelable) {
        super(activity);
        setContentView(R.layout.dialog_prompt);
        setCancelable(cancelable);
        findViewById(R.id.prompt_close).setOnClickListener(v -> dismiss());
    }
}

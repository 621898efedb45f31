package prompts;

import androidx.appcompat.app.AppCompatDialog;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.activities.MainActivity;

// Asks the user to rate and share the app; closes with its close control.
public class PromptDialog extends AppCompatDialog {

    public PromptDialog(MainActivity activity, boolean cancelable) {
        super(activity);
        setContentView(R.layout.dialog_prompt);
        setCancelable(cancelable);
        findViewById(R.id.prompt_close).setOnClickListener(v -> dismiss());
    }
}

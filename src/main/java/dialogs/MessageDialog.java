/*
 * A plain dialog whose whole content is one padded TextView; it can also serve as the callback for
 * TipsFragment.
 */
package dialogs;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import fragments.TipsFragment;

// Shows one message; set messageView's text before show().
public class MessageDialog extends AppCompatDialog implements TipsFragment.Callback {
    public TextView messageView;

    public MessageDialog(Context context) {
        super(context);
        messageView = new TextView(context);
        // 48 px on every side, not scaled by screen density.
        messageView.setPadding(48, 48, 48, 48);
        setContentView(messageView);
    }
}

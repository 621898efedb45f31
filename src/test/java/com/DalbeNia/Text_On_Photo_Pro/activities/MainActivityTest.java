/*
 * Checks MainActivity's buttons and back handling under Robolectric, with a fresh resumed activity
 * for each test built through the field initializer. Started screens are read from the shadow's
 * queue of started intents, and dialogs from ShadowDialog.getLatestDialog or the activity's
 * exitDialog field.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import dialogs.MessageDialog;
import prompts.PromptDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Takes the oldest started intent off the queue, so consecutive calls check consecutive
     * launches.
     */
    void assertOpened(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startAsksStorageOrOpensSamples() {
        String read = Manifest.permission.READ_EXTERNAL_STORAGE;
        // While storage permission is not held, the click must request it with request code 10
        // instead of opening a screen.
        main.findViewById(R.id.start_btn).performClick();
        assertEquals(10, shadowOf(main).getLastRequestedPermission().requestCode);
        // Queued launches are cleared so the denied result can be shown to start nothing.
        shadowOf(main).clearNextStartedActivities();
        main.onRequestPermissionsResult(10, new String[]{read}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivity());
        // A granted result for code 10 must open SampleActivity.
        main.onRequestPermissionsResult(10, new String[]{read}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpened(SampleActivity.class);
        // Once the permission is already held, the click must open the samples straight away
        // without asking.
        shadowOf(main.getApplication()).grantPermissions(read);
        main.findViewById(R.id.start_btn).performClick();
        assertOpened(SampleActivity.class);
    }

    @Test
    public void rateShowsPromptThatCloses() {
        main.findViewById(R.id.rate_btn).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptDialog && prompt.isShowing());
        prompt.findViewById(R.id.prompt_close).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        main.onBackPressed();
        Dialog dialog = main.exitDialog;
        // The exit dialog carries an ad placeholder view; answering no must dismiss it and keep
        // the activity, and answering yes must open ThankYouActivity and finish.
        assertNotNull(dialog.findViewById(R.id.fl_adplaceholder));
        dialog.findViewById(R.id.exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.exit_yes).performClick();
        assertOpened(ThankYouActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void tappedTipShowsAndTipsClose() {
        main.findViewById(R.id.tips_btn).performClick();
        // The tips fragment is added by a transaction that only runs when the looper idles, and so
        // is the later removal.
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) main.getSupportFragmentManager().getFragments().get(0).getView();
        // The tip at adapter position 1 must show the tip_colors text in a MessageDialog, and the
        // tips fragment must be removed, leaving the manager with no fragments.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.tip_colors), dialog.messageView.getText().toString());
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
    }
}

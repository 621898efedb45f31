/*
 * Tab listener for the edit screen. It records the selected tab position. Selecting or reselecting
 * the first tab adds a new white placeholder text while fewer than six items exist, and otherwise
 * shows a limit toast.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;
import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final EditPhotoActivity activity;
    public TabSelectionListener(EditPhotoActivity editPhotoActivity) {
        activity=editPhotoActivity;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored before any other step, so the recorded position updates even when no text is
        // added.
        activity.selectedTab = tab.getPosition();
        if (tab.getPosition() == 0) {
            // With itemCount 5 a text is still added; at 6 or more only the toast shows.
            if (activity.itemCount < 6) {
                activity.photoManager.addText(activity.getString(R.string.double_tap), ContextCompat.getColor(activity, android.R.color.white));
            } else {
                Toast.makeText(activity, R.string.max_item, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection repeats the add, so each further tap on the first tab adds another text.
        // selectedTab is left alone because the position has not changed.
        if (tab.getPosition() == 0) {
            if (activity.itemCount < 6) {
                activity.photoManager.addText(activity.getString(R.string.double_tap), ContextCompat.getColor(activity, android.R.color.white));
            } else {
                Toast.makeText(activity, R.string.max_item, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }



}

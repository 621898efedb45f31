/*
 * Checks where SampleActivity's lists lead and that a back click in SearchingActivity returns to
 * the samples. Launches are read from the shadow's started-intent queue through next, which also
 * asserts each target class.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.adapter.sample.GenDataBackGround;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callbacks.ClickHandler;
import options.PresetAdapter;

@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {

    Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void backgroundsOpenEditorAndWordsOpenSearch() {
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class).setup().get();
        // Headers and lists alternate; search words come last.
        for (int i = 1; i < 10; i += 2) {
            RecyclerView list = (RecyclerView) sample.root.getChildAt(i);
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            if (i < 9) {
                assertEquals(((PresetAdapter) list.getAdapter()).items.get(2).image, next(sample, EditPhotoActivity.class).getIntExtra("SampleBackground", 0));
            }
        }
        assertEquals(GenDataBackGround.suggest().get(2), next(sample, SearchingActivity.class).getStringExtra("SUGGEST"));
    }

    @Test
    public void searchBackOpensSamples() {
        SearchingActivity search = Robolectric.buildActivity(SearchingActivity.class).get();
        // The activity is only built, not created, and ClickHandler gets a null view, so only the
        // handler's own launch of SampleActivity is exercised.
        new ClickHandler(search).onClick(null);
        next(search, SampleActivity.class);
    }
}

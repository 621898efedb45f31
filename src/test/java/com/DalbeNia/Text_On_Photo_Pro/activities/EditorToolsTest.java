/*
 * Drives the photo editor's tool row under Robolectric with native graphics. Each test opens
 * EditPhotoActivity on a sample background and clicks a tool by its position in toolsRow. It then
 * takes the newest fragment in the FragmentManager as that tool's panel and clicks children of the
 * panel's view by index paths. Setup waits until loadingView is no longer visible, then makes the
 * last child of the photo manager's parentView the selected item. That item's tvPhotoEditorText is
 * the text the colour and preset checks read. Every click is followed by idling the main looper,
 * so posted work and fragment transactions land before the assertions.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import packs.ThirdPackDialog;
import panels.BackPanel;
import pickers.ImageFilePicker;
import valuelist.ValueAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    /**
     * Set afresh in open() before each test: the activity, its support fragment manager, and the
     * text view of the item added last.
     */
    EditPhotoActivity a;
    FragmentManager fm;
    TextView text;

    @Before
    public void open() throws Exception {
        // Fills the native graphics runtime's class cache on the main thread: several of Glide's
        // workers filling it at once can abort the JVM ("Class not found: java/nio/FloatBuffer").
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        // The SampleBackground extra carries a drawable resource id; setup() takes the activity
        // through create, start and resume, so its views exist before the wait below.
        a = Robolectric.buildActivity(EditPhotoActivity.class, new Intent().putExtra("SampleBackground", R.drawable.bg_color_1)).setup().get();
        // Polls up to 1000 times with 20 ms sleeps, about 20 seconds at most, idling the looper so
        // background image loading can post its result and hide loadingView; the loop does not
        // fail on timeout, so a later assertion would.
        for (int i = 0; i < 1000 && a.loadingView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        fm = a.getSupportFragmentManager();
        // The newest item is made the selection so the colour and preset tools act on it; its text
        // view is then looked up inside it.
        a.selectedView = last();
        text = a.selectedView.findViewById(R.id.tvPhotoEditorText);
    }

    void idle() {
        // Runs every task on the paused main looper that is due now; tasks delayed into the future
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    View last() {
        ViewGroup items = a.photoManager.parentView;
        // Index childCount - 1 is the newest item; with no children this is getChildAt(-1), which
        // gives null.
        return items.getChildAt(items.getChildCount() - 1);
    }

    /**
     * Clicks the i-th child of toolsRow and returns the last fragment in the manager's list,
     * relying on the tool's fragment being added last.
     */
    Fragment tool(int i) {
        ((ViewGroup) a.findViewById(R.id.toolsRow)).getChildAt(i).performClick();
        idle();
        List<Fragment> shown = fm.getFragments();
        return shown.get(shown.size() - 1);
    }

    // The child at path[0] of view, its child at path[1], and so on.
    View child(View view, int... path) {
        // For example, child(panel, 0, 2) is the third child of the panel's first child; each step
        // casts to ViewGroup, so a path that passes through a plain view throws
        // ClassCastException.
        for (int i : path) {
            view = ((ViewGroup) view).getChildAt(i);
        }
        return view;
    }

    void click(View view, int... path) {
        child(view, path).performClick();
        idle();
    }

    @Test
    public void colourPanelsTakeTheDialogsColourAndCheckTheSwatch() {
        // Tools 0, 1 and 2 must between them set the text colour, shadow colour and background
        // colour, as the three assertions after the loop check.
        for (int i = 0; i < 3; i++) {
            BackPanel<?> panel = (BackPanel<?>) tool(i);
            // Path 0, 2 opens the colour dialog; pressing its positive button and idling must hand
            // red to the panel's swatch delegate and mark it checked with icChecked.
            click(panel.getView(), 0, 2);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(Color.RED, panel.colorView.getDelegate().color);
            assertEquals(a.getColor(R.color.icChecked), panel.colorView.getDelegate().checkedColor);
        }
        // All three colour tools act on the same selected text, so each of its three properties
        // ends up red.
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(Color.RED, text.getShadowColor());
        assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
    }

    @Test
    public void presetsColourTextAndBackPops() {
        BackPanel<?> panel = (BackPanel<?>) tool(0);
        // Path 1, 2 is the third entry of the panel's preset list, so the adapter's
        // selectedPosition must become 2.
        click(panel.getView(), 1, 2);
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(2, ((ValueAdapter) ((RecyclerView) child(panel.getView(), 1)).getAdapter()).selectedPosition);
        // Opening tool 2 pushes a second panel, giving two back-stack entries; its preset at path
        // 1, 1 must set a black background.
        click(tool(2).getView(), 1, 1);
        assertEquals(Color.BLACK, ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(2, fm.getBackStackEntryCount());
        // Path 0, 0 of the current panel must pop the back stack and bring back the very same
        // tool-0 panel instance, not a new one.
        click(fm.findFragmentById(R.id.panelLayout).getView(), 0, 0);
        assertSame(panel, fm.findFragmentById(R.id.panelLayout));
    }

    @Test
    public void emojiAddsA56spTextWithinSixItems() {
        View picker = tool(3).getView();
        // Clicks the picker's first-row child 1, then the first entry of its second child, which
        // must add a dog emoji as the newest item.
        click(picker, 0, 1);
        click(picker, 1, 0);
        TextView emoji = last().findViewById(R.id.tvPhotoEditorText);
        assertEquals("🐶", emoji.getText().toString());
        // A 56sp size is 56 times scaledDensity in pixels, for example 112 px when scaledDensity
        // is 2, compared with a 0.01 tolerance.
        assertEquals(56 * a.getResources().getDisplayMetrics().scaledDensity, emoji.getTextSize(), 0.01);
        // With itemCount forced to 6 the next add must be refused: the child count stays at 4 and
        // the max_item toast is shown.
        a.itemCount = 6;
        click(picker, 1, 0);
        assertEquals(4, a.photoManager.parentView.getChildCount());
        assertEquals(a.getString(R.string.max_item), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageFileAddsAPictureAndSkipsAnUndecodableFile() throws Exception {
        // Writes a valid 8x8 PNG and a one-byte file named b.jpg into the public Pictures folder,
        // which the picker must list.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "b.jpg"))) {
            out.write(1);
        }
        ImageFilePicker picker = (ImageFilePicker) tool(4);
        List<String> paths = ((ImageFilePicker.ImageFileAdapter) ((RecyclerView) picker.getView()).getAdapter()).paths;
        // Indices are looked up in the adapter's paths, so list order does not matter; the
        // undecodable file must leave itemCount at 1, and the PNG raises it to 2.
        click(picker.getView(), paths.indexOf(new File(dir, "b.jpg").getPath()));
        assertEquals(1, a.itemCount);
        click(picker.getView(), paths.indexOf(new File(dir, "a.png").getPath()));
        assertEquals(2, a.itemCount);
    }

    @Test
    public void stickerPackTapOpensThatPackWhoseStickerIsAdded() {
        Fragment chooser = tool(5);
        // Child 2 of the chooser must open the pack dialog tagged pack and remove the chooser,
        // whose getActivity() is null once detached.
        click(chooser.getView(), 2);
        Fragment pack = fm.findFragmentByTag("pack");
        assertTrue(pack instanceof ThirdPackDialog);
        assertNull(chooser.getActivity());
        // Clicking child 1 of the pack adds a sticker as the second item and must also dismiss the
        // pack dialog.
        click(pack.getView(), 1);
        assertEquals(2, a.itemCount);
        assertNull(fm.findFragmentByTag("pack"));
    }
}

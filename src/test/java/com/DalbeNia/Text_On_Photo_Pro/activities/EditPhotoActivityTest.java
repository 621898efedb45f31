/*
 * Runs Robolectric tests with native graphics on the photo editor. They cover opening from a
 * remote photo and from a sample drawable, the six-item limit, tap, drag and double-tap gestures
 * on an item, the rotation and alpha bars, tinting, going home, and saving. Helpers launch the
 * activity and wait for loading, send centred touches, read saved files, and find the newest item
 * in the photo manager's parent view.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;

import unsplash.UnsplashServer;

/**
 * Native graphics mode gives real decoding and drawing, which the pixel checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoActivityTest {

    EditPhotoActivity open(Intent intent) throws Exception {
        // Fills the native graphics runtime's class cache on the main thread before Glide's workers use it.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        EditPhotoActivity a = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        // Polls up to 300 times, 20 ms apart (about 6 seconds), while the loading view shows. Real
        // sleeps give Glide's worker threads time, and idling delivers their results on the main
        // thread.
        for (int i = 0; i < 300 && a.loadingView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A finished open has its second option clickable and exactly one item on the photo.
        assertTrue(a.secondOption.isClickable());
        assertEquals(1, a.itemCount);
        return a;
    }

    EditPhotoActivity sample() throws Exception {
        return open(new Intent().putExtra("SampleBackground", R.drawable.bg_color_1));
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The event lands at the item's centre, shifted dx pixels to the right.
     */
    void touch(View item, int action, float dx) {
        long now = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(obtain(now, now, action, item.getWidth() / 2f + dx, item.getHeight() / 2f, 0));
    }

    void tap(View item) {
        touch(item, ACTION_DOWN, 0);
        touch(item, ACTION_UP, 0);
    }

    /**
     * Returns the first child of the dialog's custom panel, which is the view the activity placed
     * there.
     */
    View custom(AlertDialog dialog) {
        return ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
    }

    Bitmap read(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * The newest item is the parent view's last child.
     */
    View lastItem(EditPhotoActivity a) {
        return a.photoManager.parentView.getChildAt(a.photoManager.parentView.getChildCount() - 1);
    }

    @Test
    public void opensUnsplashPhotoAndSample() throws Exception {
        Photo photo = new Photo();
        photo.urls = new Photo.Urls();
        // start(0) returns a base address, and the image path is appended to it.
        photo.urls.regular = UnsplashServer.start(0) + "images/blue.png";
        EditPhotoActivity a = open(new Intent().putExtra("IMAGE", photo));
        int p = ((BitmapDrawable) a.imageView.getDrawable()).getBitmap().getPixel(1, 1);
        // Loose bounds leave room for decoding and scaling while still requiring a blue pixel.
        assertTrue(Color.blue(p) > 190 && Color.red(p) < 60);
        assertNotNull(sample().photoManager.parentView.filterView.sourceBitmap);
    }

    @Test
    public void sixItemsAtMostAndCloseFreesAPlace() throws Exception {
        EditPhotoActivity a = sample();
        Bitmap picture = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        // Six selections of tab 0 on top of the starting item, plus one picked image, still stop
        // at six items and show the max_item toast.
        for (int i = 0; i < 6; i++) {
            a.tabLayout.getTabAt(0).select();
        }
        a.addPickedImage(picture);
        assertEquals(6, a.itemCount);
        // The parent view holds two children besides the six items.
        assertEquals(8, a.photoManager.parentView.getChildCount());
        assertEquals(a.getString(R.string.max_item), ShadowToast.getTextOfLatestToast());
        lastItem(a).findViewById(R.id.imgPhotoEditorClose).performClick();
        assertEquals(5, a.itemCount);
        // Adding a null image does not count as an item, so the next picked image is the sixth.
        a.photoManager.addImage(null);
        a.addPickedImage(picture);
        assertEquals(6, a.itemCount);
    }

    @Test
    public void tapShowsControlsDragMovesDoubleTapEdits() throws Exception {
        EditPhotoActivity a = sample();
        View item = lastItem(a), close = item.findViewById(R.id.imgPhotoEditorClose);
        // After 2500 ms the close control of the newly added item is hidden again.
        idle(2500);
        assertEquals(View.GONE, close.getVisibility());
        // Clearing the selection lets the tap's selecting be observed.
        a.selectedView = null;
        tap(item);
        assertSame(item, a.selectedView);
        // A tap shows the controls for exactly 2500 ms: they are visible at 2499 and gone at 2500.
        idle(2499);
        assertEquals(View.VISIBLE, close.getVisibility());
        idle(1);
        assertEquals(View.GONE, close.getVisibility());

        // A 30-pixel horizontal drag moves the item by 30 in translationX.
        touch(item, ACTION_DOWN, 0);
        touch(item, ACTION_MOVE, 30);
        touch(item, ACTION_UP, 30);
        assertEquals(30f, item.getTranslationX(), 0.01);

        TextView text = item.findViewById(R.id.tvPhotoEditorText);
        // Two taps 100 ms apart open the text dialog. BUTTON_POSITIVE is -1, so its run sets "Hi
        // -1", and the negative run leaves that text in place.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            tap(item);
            idle(100);
            tap(item);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) custom(dialog)).setText("Hi " + which);
            a.panelLayout.setVisibility(View.VISIBLE);
            dialog.getButton(which).performClick();
            idle(0);
            assertFalse(dialog.isShowing());
        }
        assertEquals("Hi -1", text.getText().toString());
        // After the dialogs, tab 1 is selected.
        assertEquals(1, a.tabLayout.getSelectedTabPosition());
    }

    /**
     * Checks four things: the rotation bar turns the newest item, the alpha bar sets the image
     * alpha, the third option's dialog and the colour list tint the image with MULTIPLY, and the
     * first option starts MainActivity and finishes this screen.
     */
    @Test
    public void seekBarsTintAndHome() throws Exception {
        EditPhotoActivity a = sample();
        ((SeekBar) a.findViewById(R.id.rotationSeek)).setProgress(90);
        assertEquals(90f, lastItem(a).getRotation(), 0);
        ((SeekBar) a.findViewById(R.id.alphaSeek)).setProgress(128);
        assertEquals(128, a.imageView.getImageAlpha());
        a.thirdOption.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) custom(dialog)).getChildAt(4).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY), a.imageView.getColorFilter());
        ((RecyclerView) a.findViewById(R.id.colorList)).getChildAt(1).performClick();
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), a.imageView.getColorFilter());
        a.firstOption.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveKeepsTextsInPictureAndScansIt() throws Exception {
        EditPhotoActivity a = sample();
        View item = lastItem(a);
        // The item's hit rectangle is taken before anything changes, so it marks the only area
        // where the two saved pictures may differ.
        Rect where = new Rect();
        item.getHitRect(where);
        a.secondOption.performClick();
        item.findViewById(R.id.imgPhotoEditorClose).performClick();
        idle(1000);
        a.findViewById(R.id.doneOption).performClick();
        // After secondOption, closing the item and doneOption, two pictures are in the app's
        // Pictures folder, and each one was handed to the media scanner.
        File[] files = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        Arrays.sort(files);
        for (File file : files) {
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        }
        // Sorted by name, the first file is read as the picture with the item and the second as
        // the one without it.
        Bitmap with = read(files[0]), without = read(files[1]);
        int differ = 0;
        for (int x = 0; x < with.getWidth(); x++) {
            for (int y = 0; y < with.getHeight(); y++) {
                if (with.getPixel(x, y) != without.getPixel(x, y)) {
                    // Every differing pixel must lie inside the item's rectangle, and more than
                    // 100 must differ.
                    assertTrue(where.contains(x, y));
                    differ++;
                }
            }
        }
        assertTrue(differ > 100);
    }
}

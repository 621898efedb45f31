/*
 * Runs the photo editor. It loads a background into the PhotoEditorView, offers tools that colour
 * the selected text item or add emoji, pictures and stickers, and saves the finished view as a
 * PNG. onCreate wires the option, tab, seek bar and colour controls to callback objects built with
 * this activity, loads the image with Glide and builds the tools row. selectedView is state shared
 * with ControlsGestureCallback, which sets it when an item is tapped, and the colour listeners act
 * only on that item. proceed does the saving.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;
import com.DalbeNia.Text_On_Photo_Pro.photoeditor.PhotoEditorView;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import adapters.ColorAdapter;
import ads.AdManager;
import app.callbacks.AlphaSeekListener;
import app.callbacks.EditPhotoCallback;
import app.callbacks.EditPhotoClickListener;
import app.callbacks.EditPhotoDismissListener;
import app.callbacks.ImageLoadListener;
import app.callbacks.MediaScanListener;
import app.callbacks.MultiClickListener;
import app.callbacks.RotationSeekListener;
import app.callbacks.TabSelectionListener;
import editor.HideControlsRunnable;
import editor.PhotoManager;
import fragments.TextColorFragment;
import listeners.BackgroundColorListener;
import listeners.OnImagePickedListener;
import listeners.ShadowColorListener;
import listeners.TextColorListener;
import packs.PackChooser;
import pickers.EmojiPicker;
import pickers.ImageFilePicker;
import tools.BackgroundColorFragment;
import tools.ShadowColorFragment;

// The editor: the "IMAGE" photo or the "SampleBackground" drawable with texts and pictures on it.
public class EditPhotoActivity extends AppCompatActivity implements TextColorListener, ShadowColorListener,
        BackgroundColorListener, OnImagePickedListener, EmojiPicker.EmojiListener, ImageFilePicker.ImageFileListener {
    /**
     * The PhotoEditorView's own source image, so Glide's result passes through
     * SourceImageView.setImageDrawable and its bitmap listener.
     */
    public ImageView imageView;
    public PhotoManager photoManager;
    public FrameLayout panelLayout;
    public TabLayout tabLayout;
    public int selectedTab;
    /**
     * Number of items on the photo; addPickedImage adds nothing once it reaches 6.
     */
    public int itemCount;
    /**
     * The item whose controls were last shown, set by ControlsGestureCallback.show; null until an
     * item is tapped.
     */
    public View loadingView, firstOption, secondOption, thirdOption, selectedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        PhotoEditorView photoEditorView = findViewById(R.id.photoEditorView);
        imageView = photoEditorView.source;
        photoManager = new PhotoManager(this, photoEditorView);
        panelLayout = findViewById(R.id.panelLayout);
        loadingView = findViewById(R.id.loadingView);
        firstOption = findViewById(R.id.firstOption);
        secondOption = findViewById(R.id.secondOption);
        thirdOption = findViewById(R.id.thirdOption);
        // The three options share one listener class and are told apart by index 0 to 2.
        firstOption.setOnClickListener(new EditPhotoClickListener(this, 0));
        secondOption.setOnClickListener(new EditPhotoClickListener(this, 1));
        thirdOption.setOnClickListener(new EditPhotoClickListener(this, 2));
        // ImageLoadListener makes them clickable once the image is ready.
        firstOption.setClickable(false);
        secondOption.setClickable(false);
        thirdOption.setClickable(false);
        // Done saves after an interstitial.
        findViewById(R.id.doneOption).setOnClickListener(v -> AdManager.getInstance().showInterstitial(this, new EditPhotoCallback(this, 0)));
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        ((SeekBar) findViewById(R.id.alphaSeek)).setOnSeekBarChangeListener(new AlphaSeekListener(this));
        ((SeekBar) findViewById(R.id.rotationSeek)).setOnSeekBarChangeListener(new RotationSeekListener(this));
        // The colours offered, in this order; a tap passes the chosen int to an EditPhotoCallback
        // of kind 1.
        int[] colors = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
        ((RecyclerView) findViewById(R.id.colorList)).setAdapter(new ColorAdapter(colors, new EditPhotoCallback(this, 1)));
        Photo photo = (Photo) getIntent().getSerializableExtra("IMAGE");
        // A photo sent as "IMAGE" takes priority and its regular URL is loaded; otherwise the
        // drawable id under "SampleBackground" is loaded, which is 0 when that extra is missing.
        Object model = photo != null ? photo.urls.regular : getIntent().getIntExtra("SampleBackground", 0);
        Glide.with(this).load(model).listener(new ImageLoadListener(this)).into(imageView);
        setupTools();
    }

    /**
     * Builds one equal-width button per tool, where names[i] labels tools[i], so
     * R.array.editor_tools must hold at least six names in the same order.
     */
    void setupTools() {
        panelLayout.setVisibility(View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        // The three colour tools show themselves over this activity, which gets their choices
        // through the listener interfaces it implements; the other three are shown through the
        // fragment manager with no tag.
        View.OnClickListener[] tools = {v -> new TextColorFragment().show(this),
                v -> new ShadowColorFragment().show(this), v -> new BackgroundColorFragment().show(this),
                v -> new EmojiPicker().show(fm, null), v -> new ImageFilePicker().show(fm, null),
                v -> new PackChooser().show(fm, null)};
        String[] names = getResources().getStringArray(R.array.editor_tools);
        LinearLayout row = findViewById(R.id.toolsRow);
        for (int i = 0; i < tools.length; i++) {
            Button tool = new Button(this);
            tool.setText(names[i]);
            tool.setOnClickListener(tools[i]);
            // Width 0 with weight 1 splits the row evenly, so each of the six tools gets a sixth.
            row.addView(tool, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    // The text of the selected item, or null while none is selected.
    TextView selectedText() {
        // Items without a tvPhotoEditorText child also give null, so the colour changes skip them.
        return selectedView == null ? null : selectedView.findViewById(R.id.tvPhotoEditorText);
    }

    /**
     * Ignored while no text item is selected, as are the shadow and background changes below.
     */
    public void onTextColorChanged(int color) {
        TextView text = selectedText();
        if (text != null) {
            text.setTextColor(color);
        }
    }

    public void onShadowColorChanged(int color) {
        TextView text = selectedText();
        if (text != null) {
            // A shadow of radius 8, offset 2 px right and 2 px down, in the chosen colour.
            text.setShadowLayer(8, 2, 2, color);
        }
    }

    public void onBackgroundColorChanged(int color) {
        TextView text = selectedText();
        if (text != null) {
            text.setBackgroundColor(color);
        }
    }

    /**
     * Caps the photo at six items: at 6 or more the bitmap is dropped and a toast shown instead.
     */
    public void addPickedImage(Bitmap bitmap) {
        if (itemCount < 6) {
            photoManager.addImage(bitmap);
        } else {
            Toast.makeText(this, R.string.max_item, Toast.LENGTH_SHORT).show();
        }
    }

    // Opened by a double tap on a text item.
    public void editText(TextView textView) {
        // The dialog edits a copy of the text; the item changes only when OK is pressed.
        EditText input = new EditText(this);
        input.setText(textView.getText());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> textView.setText(input.getText()))
                .setNegativeButton(android.R.string.cancel, null).create();
        // Runs however the dialog closes, whether by OK, cancel or back.
        dialog.setOnDismissListener(new EditPhotoDismissListener(this));
        dialog.show();
        // Done after show(), because getButton returns null before the dialog is shown; this
        // replaces the cancel button's default handler with one that holds the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new MultiClickListener(this, dialog));
    }

    // Saves the photo with its items, controls hidden, as a PNG in the app's pictures folder.
    public void proceed() {
        PhotoEditorView view = photoManager.parentView;
        // Only items carry a tag (their ViewType); the source and filter views have none, so only
        // items get their controls hidden.
        for (int i = 0; i < view.getChildCount(); i++) {
            View item = view.getChildAt(i);
            if (item.getTag() != null) {
                // Run at once rather than posted, so the close and zoom controls and the border
                // are hidden before the view is drawn below.
                new HideControlsRunnable(photoManager, item.findViewById(R.id.imgPhotoEditorClose),
                        item.findViewById(R.id.imgPhotoEditorZoom), item.findViewById(R.id.frmBorder)).run();
            }
        }
        // A bitmap the size of the editor view, drawn from the view itself, so it holds the photo
        // and every item as shown on screen.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The millisecond time in the name gives each save a new file.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On failure the message is shown and the file is neither scanned nor reported.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Tells the media scanner about the new file so gallery apps can list it.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, MediaScanListener.instance);
        Toast.makeText(this, file.getPath(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Turns a single View click into one of many UI actions, picked by kind. These include cancelling
 * a dialog, going from search to samples, selecting a list value or option, and popping the
 * fragment back stack. Three cases open the same color dialog, each for a different fragment. The
 * emoji and image-file cases put a new item on the editor canvas through
 * EditPhotoActivity.photoManager, but only while activity.itemCount is below 6. The pack cases
 * decode a drawable, give it to EditPhotoActivity.addPickedImage and then dismiss their dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SampleActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SearchingActivity;
import com.DalbeNia.Text_On_Photo_Pro.photoeditor.ViewType;

import java.util.Objects;

import colordialog.ColorConfirmListener;
import colordialog.ColorDialogBuilder;
import editor.ControlsGestureCallback;
import editor.HideControlsRunnable;
import editor.PhotoManager;
import editor.TouchHandler;
import listeners.OnImagePickedListener;

/**
 * One click listener shared by many screens. Each constructor fixes kind, and onClick casts target
 * back by that kind, so a constructor and its case must always agree. Kinds 0 to 22 have their own
 * case. The default branch serves kind 23 and would throw ClassCastException for any target that
 * is not a BackgroundColorFragment.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once by the chosen constructor and never changed, so a given handler always performs the
     * same action.
     */
    public final int kind;
    /**
     * Stored as Object. Each case casts it back to the type its constructor accepted.
     */
    public final Object target;

    /**
     * Adding a behaviour means adding a constructor with a new kind value together with a case
     * that casts to the same type; the two must stay paired.
     */
    public ClickHandler(androidx.appcompat.app.AlertDialog target) {
        this.kind = 0;
        this.target = target;
    }
    public ClickHandler(SearchingActivity target) {
        this.kind = 1;
        this.target = target;
    }
    public ClickHandler(valuelist.ValueAdapter.ValueHolder target) {
        this.kind = 2;
        this.target = target;
    }
    public ClickHandler(fragments.TextColorFragment target) {
        this.kind = 3;
        this.target = target;
    }
    public ClickHandler(panels.BackPanel target) {
        this.kind = 4;
        this.target = target;
    }
    public ClickHandler(pickers.EmojiPicker.EmojiAdapter.ViewHolder target) {
        this.kind = 5;
        this.target = target;
    }
    public ClickHandler(pickers.ImageFilePicker.ImageFileAdapter.ViewHolder target) {
        this.kind = 6;
        this.target = target;
    }
    /**
     * Kinds 7 to 20 belong to the fourteen pack dialogs, First through Fourteenth in order, and
     * share one identical case body.
     */
    public ClickHandler(packs.FirstPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 7;
        this.target = target;
    }
    public ClickHandler(packs.SecondPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 8;
        this.target = target;
    }
    public ClickHandler(packs.ThirdPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 9;
        this.target = target;
    }
    public ClickHandler(packs.FourthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 10;
        this.target = target;
    }
    public ClickHandler(packs.FifthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 11;
        this.target = target;
    }
    public ClickHandler(packs.SixthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 12;
        this.target = target;
    }
    public ClickHandler(packs.SeventhPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 13;
        this.target = target;
    }
    public ClickHandler(packs.EighthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 14;
        this.target = target;
    }
    public ClickHandler(packs.NinthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 15;
        this.target = target;
    }
    public ClickHandler(packs.TenthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 16;
        this.target = target;
    }
    public ClickHandler(packs.EleventhPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 17;
        this.target = target;
    }
    public ClickHandler(packs.TwelfthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 18;
        this.target = target;
    }
    public ClickHandler(packs.ThirteenthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 19;
        this.target = target;
    }
    public ClickHandler(packs.FourteenthPackDialog.PackAdapter.ViewHolder target) {
        this.kind = 20;
        this.target = target;
    }
    public ClickHandler(optionlist.OptionAdapter.OptionHolder target) {
        this.kind = 21;
        this.target = target;
    }
    public ClickHandler(tools.ShadowColorFragment target) {
        this.kind = 22;
        this.target = target;
    }
    /**
     * Highest kind. The switch gives it no numbered case, so onClick handles it in default.
     */
    public ClickHandler(tools.BackgroundColorFragment target) {
        this.kind = 23;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Cases follow the constructor order, so kind n is handled by case n, except kind 23,
        // which lands in default.
        switch (kind) {
            case 0: {
                // Dialog.cancel invokes any registered cancel listener and then dismisses the
                // dialog.
                final Dialog dialog = (androidx.appcompat.app.AlertDialog) target;
                dialog.cancel();
                break;
            }
            case 1: {
                final SearchingActivity activity = (SearchingActivity) target;
                Objects.requireNonNull(activity);
                // Explicit intent with no extras, so SampleActivity starts with nothing passed
                // from the search screen.
                Intent intent = new Intent(activity, SampleActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                final valuelist.ValueAdapter.ValueHolder holder = (valuelist.ValueAdapter.ValueHolder) target;
                // getAdapterPosition returns NO_POSITION (-1) while the holder is unbound or a
                // change is pending, and it can be stale after removals. Both bounds are checked:
                // with 5 values, positions 0 to 4 pass, while -1 or 5 make the tap do nothing.
                if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < holder.owner.values.size()) {
                    valuelist.ValueAdapter adapter = holder.owner;
                    // The listener is told about the value first, and only then are
                    // selectedPosition and the rows updated.
                    adapter.listener.onValueSelected(adapter.values.get(holder.getAdapterPosition()));
                    holder.owner.selectedPosition = holder.getAdapterPosition();
                    // Rebinds every visible row so the rows can reflect the new selectedPosition.
                    holder.owner.notifyDataSetChanged();
                }
                break;
            }
            case 3: {
                final fragments.TextColorFragment fragment = (fragments.TextColorFragment) target;
                // getActivity is null when the fragment is detached; requireNonNull turns that
                // into an immediate NullPointerException before any dialog is built.
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                Objects.requireNonNull(activity);
                ColorDialogBuilder colorPicker = new ColorDialogBuilder(activity);
                colorPicker.builder.setTitle("Select color");
                // These picker settings repeat in the ShadowColorFragment and BackgroundColorFragment
                // branches. Keep all three in step.
                colorPicker.setPickerType(1);
                colorPicker.pickerView.setDensity(12);
                // OK goes through ColorConfirmListener, which receives both the builder and the
                // MultiCallback made for this fragment. Cancel uses the shared NoOpClickListener,
                // so dismissing the dialog changes nothing.
                MultiCallback selectedListener = new MultiCallback(fragment);
                colorPicker.builder.setPositiveButton("OK", new ColorConfirmListener(colorPicker, selectedListener));
                colorPicker.builder.setNegativeButton("Cancel", NoOpClickListener.INSTANCE);
                // build() creates the dialog from everything configured above, so all settings
                // must be made before this call.
                colorPicker.build().show();
                break;
            }
            case 4: {
                final panels.BackPanel fragment = (panels.BackPanel) target;
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // popBackStack is queued and runs asynchronously, not during this click.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            }
            case 5: {
                final pickers.EmojiPicker.EmojiAdapter.ViewHolder holder = (pickers.EmojiPicker.EmojiAdapter.ViewHolder) target;
                pickers.EmojiPicker.EmojiAdapter outer = holder.outer;
                // The listener is read through the adapter's owner picker. When it is null, the
                // tap is ignored entirely.
                pickers.EmojiPicker.EmojiListener listener = outer.owner.listener;
                if (listener != null) {
                    // The row's layout position indexes outer.emojis, and that string becomes the
                    // text of the new view.
                    String path = outer.emojis.get(holder.getLayoutPosition());
                    // The listener is cast to EditPhotoActivity, so a listener of any other type
                    // throws ClassCastException here.
                    EditPhotoActivity activity = (EditPhotoActivity) listener;
                    // Items are placed only while itemCount is 0 to 5. At 6 or more, the max_item
                    // toast is shown and nothing is added.
                    if (activity.itemCount < 6) {
                        PhotoManager photoManager = activity.photoManager;
                        // Brush drawing mode is switched off before the emoji view is created and
                        // added.
                        photoManager.drawingView.setBrushDrawingMode(false);
                        ViewType viewType = ViewType.EMOJI;
                        View itemView = photoManager.createView(viewType);
                        TextView textInput = itemView.findViewById(R.id.tvPhotoEditorText);
                        FrameLayout flipper = itemView.findViewById(R.id.frmBorder);
                        View close = itemView.findViewById(R.id.imgPhotoEditorClose);
                        View zoom = itemView.findViewById(R.id.imgPhotoEditorZoom);

                        // The same runnable is also handed to ControlsGestureCallback below, so
                        // the delayed post and the gesture callback both work with one instance
                        // and the same close, zoom and border views.
                        HideControlsRunnable runnable = new HideControlsRunnable(photoManager, close, zoom, flipper);
                        // The close and zoom controls and the rounded border are shown at once.
                        // The runnable posted next is given those same three views.
                        close.setVisibility(View.VISIBLE);
                        zoom.setVisibility(View.VISIBLE);
                        flipper.setBackgroundResource(R.drawable.rounded_border_tv);

                        // Posted on parentView with a delay of 2500 ms, so it runs about two and a
                        // half seconds after the tap on the UI thread.
                        photoManager.parentView.postDelayed(runnable, 2500L);

                        // TextView.setTextSize(float) reads the value as scaled pixels (sp), so
                        // the emoji is 56sp.
                        textInput.setTextSize(56);
                        textInput.setText(path);

                        TouchHandler touchHandler = photoManager.newTouchListener();
                        touchHandler.gestureCallback = new ControlsGestureCallback(photoManager, close, zoom, flipper, runnable);
                        itemView.setOnTouchListener(touchHandler);
                        // The view is added to the editor last, after its text, size and touch
                        // handling are already set.
                        photoManager.addToEditor(itemView, viewType);
                    }
                    else {
                        Toast.makeText(activity, R.string.max_item, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 6: {
                final pickers.ImageFilePicker.ImageFileAdapter.ViewHolder holder = (pickers.ImageFilePicker.ImageFileAdapter.ViewHolder) target;
                pickers.ImageFilePicker.ImageFileAdapter outer = holder.outer;
                pickers.ImageFilePicker.ImageFileListener listener = outer.owner.listener;
                if (listener != null) {
                    // The row's layout position indexes outer.paths, the file to decode.
                    String path = outer.paths.get(holder.getLayoutPosition());
                    EditPhotoActivity activity = (EditPhotoActivity) listener;
                    if (activity.itemCount < 6) {
                        PhotoManager photoManager = activity.photoManager;
                        Bitmap bitmap;
                        try {
                            // inSampleSize 4 decodes at a quarter of the width and height, a
                            // sixteenth of the pixels. For example, a 4000x3000 file becomes
                            // 1000x750.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 4;
                            // decodeFile returns null when the file cannot be decoded, and the
                            // catch also sets null. In both cases addImage receives null.
                            bitmap = BitmapFactory.decodeFile(path, options);
                        } catch (Exception e) {
                            bitmap = null;
                        }
                        photoManager.addImage(bitmap);
                    }
                    else {
                        Toast.makeText(activity, R.string.max_item, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 7: {
                final packs.FirstPackDialog.PackAdapter.ViewHolder holder = (packs.FirstPackDialog.PackAdapter.ViewHolder) target;
                // Here "adapter" holds the pack dialog itself (holder.outer.owner). Its resources
                // are used to decode the drawable id at the tapped layout position.
                packs.FirstPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    // decodeResource is called without options, so the drawable is decoded at full
                    // resolution with no subsampling.
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                // Dismiss sits outside the null check, so a tap always closes the pack dialog,
                // even when no listener receives the image.
                holder.outer.owner.dismiss();
            }
            break;
            // Same steps as case 7, but for SecondPackDialog. Cases 9 to 20 repeat them for the
            // remaining packs, so a change to one pack case has to go to all fourteen.
            case 8: {
                final packs.SecondPackDialog.PackAdapter.ViewHolder holder = (packs.SecondPackDialog.PackAdapter.ViewHolder) target;
                packs.SecondPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            // Only the dialog type differs from case 7: decode the drawable, pass it to
            // addPickedImage if a listener exists, then dismiss.
            case 9: {
                final packs.ThirdPackDialog.PackAdapter.ViewHolder holder = (packs.ThirdPackDialog.PackAdapter.ViewHolder) target;
                packs.ThirdPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 10: {
                final packs.FourthPackDialog.PackAdapter.ViewHolder holder = (packs.FourthPackDialog.PackAdapter.ViewHolder) target;
                packs.FourthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 11: {
                final packs.FifthPackDialog.PackAdapter.ViewHolder holder = (packs.FifthPackDialog.PackAdapter.ViewHolder) target;
                packs.FifthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 12: {
                final packs.SixthPackDialog.PackAdapter.ViewHolder holder = (packs.SixthPackDialog.PackAdapter.ViewHolder) target;
                packs.SixthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 13: {
                final packs.SeventhPackDialog.PackAdapter.ViewHolder holder = (packs.SeventhPackDialog.PackAdapter.ViewHolder) target;
                packs.SeventhPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            // Matches case 7 for EighthPackDialog, and again reads the image id from
            // holder.outer.imageIds at the layout position.
            case 14: {
                final packs.EighthPackDialog.PackAdapter.ViewHolder holder = (packs.EighthPackDialog.PackAdapter.ViewHolder) target;
                packs.EighthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 15: {
                final packs.NinthPackDialog.PackAdapter.ViewHolder holder = (packs.NinthPackDialog.PackAdapter.ViewHolder) target;
                packs.NinthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 16: {
                final packs.TenthPackDialog.PackAdapter.ViewHolder holder = (packs.TenthPackDialog.PackAdapter.ViewHolder) target;
                packs.TenthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 17: {
                final packs.EleventhPackDialog.PackAdapter.ViewHolder holder = (packs.EleventhPackDialog.PackAdapter.ViewHolder) target;
                packs.EleventhPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 18: {
                final packs.TwelfthPackDialog.PackAdapter.ViewHolder holder = (packs.TwelfthPackDialog.PackAdapter.ViewHolder) target;
                packs.TwelfthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 19: {
                final packs.ThirteenthPackDialog.PackAdapter.ViewHolder holder = (packs.ThirteenthPackDialog.PackAdapter.ViewHolder) target;
                packs.ThirteenthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            // Last pack case. It keeps the same order as case 7: decode, hand the image to the
            // listener, dismiss.
            case 20: {
                final packs.FourteenthPackDialog.PackAdapter.ViewHolder holder = (packs.FourteenthPackDialog.PackAdapter.ViewHolder) target;
                packs.FourteenthPackDialog adapter = holder.outer.owner;
                OnImagePickedListener listener = adapter.listener;
                if (listener != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(adapter.getResources(),
                            holder.outer.imageIds[holder.getLayoutPosition()]);
                    ((EditPhotoActivity) listener).addPickedImage(bitmap);
                }
                holder.outer.owner.dismiss();
            }
            break;
            case 21: {
                final optionlist.OptionAdapter.OptionHolder holder = (optionlist.OptionAdapter.OptionHolder) target;
                optionlist.OptionAdapter adapter = holder.owner;
                optionlist.OptionAdapter.OnOptionClickListener listener = adapter.listener;
                // The position check rejects NO_POSITION (-1), so a tap during a pending layout
                // change is ignored. A missing listener is ignored too.
                if (listener != null && holder.getAdapterPosition() >= 0) {
                    // The listener receives the option's value field, not the option object.
                    listener.onOptionClick(adapter.options.get(holder.getAdapterPosition()).value);
                }
            }
            break;
            case 22: {
                // Same color dialog as case 3. Only the fragment given to MultiCallback differs.
                final tools.ShadowColorFragment fragment = (tools.ShadowColorFragment) target;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                Objects.requireNonNull(activity);
                ColorDialogBuilder colorPicker = new ColorDialogBuilder(activity);
                colorPicker.builder.setTitle("Select color");
                colorPicker.setPickerType(1);
                colorPicker.pickerView.setDensity(12);
                MultiCallback selectedListener = new MultiCallback(fragment);
                colorPicker.builder.setPositiveButton("OK", new ColorConfirmListener(colorPicker, selectedListener));
                colorPicker.builder.setNegativeButton("Cancel", NoOpClickListener.INSTANCE);
                colorPicker.build().show();
            }
            break;
            default: {
                // Reached for kind 23 and builds the same color dialog as cases 3 and 22, but with
                // the BackgroundColorFragment.
                final tools.BackgroundColorFragment fragment = (tools.BackgroundColorFragment) target;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                Objects.requireNonNull(activity);
                ColorDialogBuilder colorPicker = new ColorDialogBuilder(activity);
                colorPicker.builder.setTitle("Select color");
                colorPicker.setPickerType(1);
                colorPicker.pickerView.setDensity(12);
                MultiCallback selectedListener = new MultiCallback(fragment);
                colorPicker.builder.setPositiveButton("OK", new ColorConfirmListener(colorPicker, selectedListener));
                colorPicker.builder.setNegativeButton("Cancel", NoOpClickListener.INSTANCE);
                colorPicker.build().show();
            }
            break;
        }
    }
}

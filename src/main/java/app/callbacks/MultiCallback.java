/*
 * Implements a dozen callback interfaces in one class. Each instance serves one stored target plus
 * a type code, and the code is fixed by whichever constructor overload received that target. Each
 * callback method either casts the target straight to the single kind it serves, or switches on
 * type and treats the last kind it handles as the default arm. An instance must therefore be
 * registered only for a callback that fits its constructor, because a cast that does not fit the
 * target throws ClassCastException. Targets range from editor fragments and activities to
 * datatransport, Crashlytics and Task helpers.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.MainActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SampleActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SearchingActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SplashActivity;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;
import com.DalbeNia.Text_On_Photo_Pro.photoeditor.PhotoEditorView;
import com.DalbeNia.Text_On_Photo_Pro.photoeditor.PhotoFilter;
import com.DalbeNia.Text_On_Photo_Pro.photoeditor.SourceImageView;
import com.DalbeNia.Text_On_Photo_Pro.views.PickerLayoutManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import ads.AdManager;
import dialogs.MessageDialog;
import fragments.PhotosFragment;
import fragments.TextColorFragment;
import fragments.TipsFragment;
import v2.PhotoAdapter;
import home.HomeFragment;
import listeners.BackgroundColorListener;
import listeners.OnItemClickListener;
import listeners.ShadowColorListener;
import listeners.TextColorListener;
import pickers.PickerDialog;
import tasks.BackgroundTask;
import tools.BackgroundColorFragment;
import tools.FormatFragment;
import tools.ShadowColorFragment;
import tools.StyleFragment;
import widgets.ColorDelegate;

public final class MultiCallback implements
        AdManager.AdClosedListener, SwipeRefreshLayout.OnRefreshListener, colordialog.ColorSelectedListener, OnItemClickListener, PhotoAdapter.OnPhotoClickListener, PickerDialog.Listener, PickerLayoutManager.OnItemSelectedListener, SourceImageView.OnBitmapLoadedListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, BackgroundTask.Callback {
    // Selects which wrapped target this callback stands for.
    public final int type;
    /**
     * Held as Object and cast back inside each method. It is final, so one instance serves one
     * target for its whole life.
     */
    public final Object target;

    /**
     * Picker result for one of three color fragments: code 3 is text color, 9 is shadow color, and
     * every other code is treated as background color. In each arm the color goes first to the
     * fragment's listener, cast to EditPhotoActivity, and then to the fragment's color swatch.
     */
    @Override
    public void onColorSelected(DialogInterface dialog, int which, Integer[] items) {
        switch (type) {
            case 3: {
                TextColorFragment fragment = (TextColorFragment) this.target;
                TextColorListener listener = fragment.listener;
                // With no listener attached, the choice is dropped, and neither the activity nor
                // the swatch changes.
                if (listener != null) {
                    ((EditPhotoActivity) listener).onTextColorChanged(which);
                    ColorDelegate delegate = fragment.colorView.getDelegate();
                    // The picker carries the chosen color in which, so that value becomes the
                    // swatch color.
                    delegate.color = which;
                    delegate.update();
                    // The delegate is fetched again and given its checked-mark color from the
                    // icChecked resource. Reading that resource needs a context, so requireNonNull
                    // throws if the fragment is detached.
                    ColorDelegate checkedDelegate = fragment.colorView.getDelegate();
                    Context context = fragment.getContext();
                    Objects.requireNonNull(context);
                    checkedDelegate.checkedColor = ContextCompat.getColor(context, R.color.icChecked);
                    checkedDelegate.update();
                }
                return;
            }
            case 9: {
                ShadowColorFragment fragment = (ShadowColorFragment) this.target;
                ShadowColorListener listener = fragment.listener;
                if (listener != null) {
                    ((EditPhotoActivity) listener).onShadowColorChanged(which);
                    ColorDelegate delegate = fragment.colorView.getDelegate();
                    delegate.color = which;
                    delegate.update();
                    ColorDelegate checkedDelegate = fragment.colorView.getDelegate();
                    Context context = fragment.getContext();
                    Objects.requireNonNull(context);
                    checkedDelegate.checkedColor = ContextCompat.getColor(context, R.color.icChecked);
                    checkedDelegate.update();
                }
                return;
            }
            default: {
                BackgroundColorFragment fragment = (BackgroundColorFragment) this.target;
                BackgroundColorListener listener = fragment.listener;
                if (listener != null) {
                    ((EditPhotoActivity) listener).onBackgroundColorChanged(which);
                    ColorDelegate delegate = fragment.colorView.getDelegate();
                    delegate.color = which;
                    delegate.update();
                    ColorDelegate checkedDelegate = fragment.colorView.getDelegate();
                    Context context = fragment.getContext();
                    Objects.requireNonNull(context);
                    checkedDelegate.checkedColor = ContextCompat.getColor(context, R.color.icChecked);
                    checkedDelegate.update();
                }
                return;
            }
        }
    }

    /**
     * Tips list click. The int stored at the clicked position becomes the message of the
     * fragment's callback, which is cast to MessageDialog; the dialog is shown, and the tips
     * fragment is popped off the back stack.
     */
    @Override
    public void onItemClick(View view, int position) {
        TipsFragment wrapper = (TipsFragment)this.target;
        // get throws if position lies outside the items list.
        int title = wrapper.items.get(position).intValue();
        TipsFragment.Callback callback = wrapper.callback;
        if (callback != null) {
            MessageDialog dialog = (MessageDialog) callback;
            // The value is passed to setText as an int, not as a string.
            dialog.messageView.setText(title);
            dialog.show();
            FragmentManager fragmentManager = wrapper.requireActivity().getSupportFragmentManager();
            // Popping runs after show, so the dialog opens as the tips fragment leaves. With no
            // callback, nothing happens and the fragment stays.
            fragmentManager.popBackStack();
        }

    }

    /**
     * Resets the editor's filter view for a newly loaded bitmap. The filter goes back to NONE and
     * a render is requested; only after that are the new source bitmap stored and initialized set
     * to false.
     */
    public void onBitmapLoaded(Bitmap sourceBitmap) {
        PhotoEditorView editor = (PhotoEditorView)target;
        editor.filterView.currentFilter = PhotoFilter.NONE;
        editor.filterView.requestRender();
        editor.filterView.sourceBitmap = sourceBitmap;
        editor.filterView.initialized = false;
        Log.d("PhotoEditorView", "onBitmapLoaded() called with: sourceBitmap = [" + sourceBitmap + "]");
    }

    @Override
    public void onRefresh() {
        SearchingActivity activity = (SearchingActivity) this.target;
        // Pulling down loads photos again, then the spinner stops.
        activity.loadPhotos();
        // The spinner is stopped as soon as loadPhotos returns.
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onPhotoClick(Photo photo, ImageView imageView) {
        // The click handler wraps its fragment as outer. The intent is built on that fragment's
        // activity and started from the fragment itself; the tapped image view is not used.
        PhotosFragment.PhotoClickHandler wrapper = (PhotosFragment.PhotoClickHandler)this.target;
        Objects.requireNonNull(wrapper);
        Intent intent = new Intent(wrapper.outer.getActivity(), EditPhotoActivity.class);
        // The whole Photo object travels as the IMAGE extra, so the editor must read it back under
        // that same key.
        intent.putExtra("IMAGE", photo);
        wrapper.outer.startActivity(intent);
    }

    @Override
    public void onAdClosed() {
        // After an ad closes, code 0 moves from the main screen to the sample screen. Any other
        // code moves from the splash screen to the main screen and closes the splash.
        switch (type) {
            case 0:
                MainActivity activity = (MainActivity)this.target;
                Objects.requireNonNull(activity);
                try {
                    Intent intent;
                    // Up to Android 10 (API 29) both read and write storage access are required;
                    // newer versions check read access only. If access is missing, the permissions
                    // are requested with request code 10 and the method returns without opening
                    // the sample screen.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (!activity.hasStoragePermissions()) {
                            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 10);
                            return;
                        }
                        intent = new Intent(activity, SampleActivity.class);
                    } else {
                        if (!activity.hasReadPermission()) {
                            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10);
                            return;
                        }
                        intent = new Intent(activity, SampleActivity.class);
                    }
                    activity.startActivity(intent);
                } catch (Exception exception) {
                    // Any exception from the permission checks or from startActivity is printed
                    // and swallowed, so the user stays on the main screen.
                    exception.printStackTrace();
                }
                break;
            default:
                Activity splash = (SplashActivity)this.target;
                Objects.requireNonNull(splash);
                splash.startActivity(new Intent(splash, MainActivity.class));
                // Finishing the splash keeps Back from returning to it.
                splash.finish();
        }
    }

    /**
     * Work done inside the datatransport SynchronizationGuard. Codes 12, 13 and 14 run the
     * uploader step, the client metrics load and the event store cleanup, and every other code
     * casts the target to WorkInitializer. The result is whatever that call returns.
     */
    @Override
    public Object execute() {
        switch (this.type) {
            case 12:
                return Uploader.i((Uploader) this.target);
            case 13:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 14:
                return ((EventStore) this.target).cleanUp();
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Every instance reaching this handler is cast to the Crashlytics native component proxy,
        // whatever its code.
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * Task continuation. Code 17 passes the finished task to the session reporting coordinator.
     * Every other code treats the target as a CountDownLatch and passes both to Utils.c.
     */
    @Override
    public Object then(Task task) {
        switch (this.type) {
            case 17:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.c((CountDownLatch) this.target, task);
        }
    }

    /**
     * Code 19 is named in no switch here, so this target reaches only default arms and casts.
     */
    public MultiCallback(BackgroundTask target) {
        this.type = 19;
        this.target = target;
    }

    /**
     * Code 0 selects the main screen arm of onAdClosed.
     */
    public MultiCallback(MainActivity target) {
        this.type = 0;
        this.target = target;
    }

    /**
     * Code 1 is named in no switch; onRefresh casts the target without checking the code.
     */
    public MultiCallback(SearchingActivity target) {
        this.type = 1;
        this.target = target;
    }

    /**
     * Code 2 reaches the default, splash arm of onAdClosed.
     */
    public MultiCallback(SplashActivity target) {
        this.type = 2;
        this.target = target;
    }

    /**
     * Code 11 is named in no switch; onBitmapLoaded casts the target without checking the code.
     */
    public MultiCallback(PhotoEditorView target) {
        this.type = 11;
        this.target = target;
    }

    /**
     * Code 12 selects the uploader arm of execute.
     */
    public MultiCallback(Uploader target) {
        this.type = 12;
        this.target = target;
    }

    /**
     * Code 15 is not named in execute, so it reaches the WorkInitializer default arm.
     */
    public MultiCallback(WorkInitializer target) {
        this.type = 15;
        this.target = target;
    }

    /**
     * Code 13 selects the client metrics arm of execute.
     */
    public MultiCallback(ClientHealthMetricsStore target) {
        this.type = 13;
        this.target = target;
    }

    /**
     * Code 14 selects the cleanup arm of execute.
     */
    public MultiCallback(EventStore target) {
        this.type = 14;
        this.target = target;
    }

    /**
     * Code 16 is not checked; handle casts the target directly.
     */
    public MultiCallback(CrashlyticsNativeComponentDeferredProxy target) {
        this.type = 16;
        this.target = target;
    }

    /**
     * Code 17 selects the coordinator arm of then.
     */
    public MultiCallback(SessionReportingCoordinator target) {
        this.type = 17;
        this.target = target;
    }

    /**
     * Code 18 reaches the default, latch arm of then.
     */
    public MultiCallback(CountDownLatch target) {
        this.type = 18;
        this.target = target;
    }

    /**
     * Code 3 selects the text color arm of onColorSelected.
     */
    public MultiCallback(TextColorFragment target) {
        this.type = 3;
        this.target = target;
    }

    /**
     * Code 4 is not checked; onItemClick casts the target directly.
     */
    public MultiCallback(TipsFragment target) {
        this.type = 4;
        this.target = target;
    }

    /**
     * Code 5 is not checked; onPhotoClick casts the target directly.
     */
    public MultiCallback(PhotosFragment.PhotoClickHandler target) {
        this.type = 5;
        this.target = target;
    }

    /**
     * Code 6 is named in no switch here, so this target reaches only default arms.
     */
    public MultiCallback(HomeFragment target) {
        this.type = 6;
        this.target = target;
    }

    /**
     * Code 7 is named in no switch here, so this target reaches only default arms.
     */
    public MultiCallback(StyleFragment target) {
        this.type = 7;
        this.target = target;
    }

    /**
     * Code 8 is named in no switch here, so this target reaches only default arms.
     */
    public MultiCallback(FormatFragment target) {
        this.type = 8;
        this.target = target;
    }

    /**
     * Code 9 selects the shadow color arm of onColorSelected.
     */
    public MultiCallback(ShadowColorFragment target) {
        this.type = 9;
        this.target = target;
    }

    /**
     * Code 10 reaches the default, background color arm of onColorSelected.
     */
    public MultiCallback(BackgroundColorFragment target) {
        this.type = 10;
        this.target = target;
    }
}

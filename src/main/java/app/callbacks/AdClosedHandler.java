/*
 * Acts as a tagged callback: each constructor records a kind from 0 to 3 and stores two objects,
 * and the methods cast them back according to that kind. Kinds 0 and 1 serve onAdClosed, which
 * opens EditPhotoActivity with either a sample background image or a searched Photo. Kinds 2 and 3
 * serve execute, which hands the stored Uploader and collection to Uploader.g or Uploader.c.
 */
package app.callbacks;

import android.content.Intent;

import com.DalbeNia.Text_On_Photo_Pro.activities.EditPhotoActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SampleActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SearchingActivity;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;
import java.util.Objects;

import ads.AdManager;
import samples.SampleBackground;

public final class AdClosedHandler implements AdManager.AdClosedListener, SynchronizationGuard.CriticalSection {
    /**
     * Written only by the constructors: 0 pairs a SampleActivity with a SampleBackground, 1 a
     * SearchingActivity with a Photo, 2 an Uploader with an Iterable, 3 an Uploader with a Map.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AdClosedHandler(SampleActivity activity, SampleBackground data) {
        this.kind = 0;
        this.first = activity;
        this.second = data;
    }
    public AdClosedHandler(SearchingActivity activity, Photo photo) {
        this.kind = 1;
        this.first = activity;
        this.second = photo;
    }
    public AdClosedHandler(Uploader uploader, Iterable iterable) {
        this.kind = 2;
        this.first = uploader;
        this.second = iterable;
    }
    public AdClosedHandler(Uploader uploader, Map map) {
        this.kind = 3;
        this.first = uploader;
        this.second = map;
    }

    @Override
    public void onAdClosed() {
        // Kind 0 has its own case. Every other value falls to the default branch, which expects
        // the kind-1 pair.
        switch (kind) {
            case 0: {
                final SampleActivity activity = (SampleActivity) first;
                SampleBackground data = (SampleBackground) second;
                Objects.requireNonNull(activity);
                final Intent intent = new Intent(activity, EditPhotoActivity.class);
                // The two branches use different extra keys: "SampleBackground" carries only
                // data.image, while the default branch puts the whole Photo under "IMAGE".
                intent.putExtra("SampleBackground", data.image);
                activity.startActivity(intent);
            }
            break;
            default: {
                final SearchingActivity activity = (SearchingActivity) first;
                Photo photo = (Photo) second;
                Objects.requireNonNull(activity);
                final Intent intent = new Intent(activity, EditPhotoActivity.class);
                intent.putExtra("IMAGE", photo);
                activity.startActivity(intent);
            }
            break;
        }
    }
    @Override
    public Object execute() {
        // Kind 2 goes to g with the Iterable. Any other kind goes to c, which takes the Map stored
        // by the kind-3 constructor.
        return kind == 2 ?
                Uploader.g((Uploader) first, (Iterable) second) :
                Uploader.c((Uploader) first, (Map) second);
    }
}

/*
 * Builds an empty two-column grid at once and fills it when the search reply arrives: the request
 * is queued, and a PhotosCallback holding this fragment later calls onSuccess or onError. Photo
 * taps reach a PhotoClickHandler through MultiCallback.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MultiCallback;
import v2.PhotoAdapter;
import v2.PhotosCallback;
import v2.UnsplashClient;

// Lists the photos found for the query in the "sendq" argument.
public class PhotosFragment extends Fragment implements UnsplashClient.OnPhotosListener {
    public PhotoAdapter adapter;

    /**
     * Carries the fragment to the MultiCallback that the adapter is given for photo taps.
     */
    public static class PhotoClickHandler {
        public final PhotosFragment outer;

        public PhotoClickHandler(PhotosFragment outer) {
            this.outer = outer;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_photos, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new PhotoAdapter(new ArrayList<Photo>(), getContext(), new MultiCallback(new PhotoClickHandler(this)));
        recyclerView.setAdapter(adapter);
        UnsplashClient client = new UnsplashClient("YOUR_UNSPLASH_ACCESS_KEY");
        // requireArguments throws if the fragment was created without arguments; the call is
        // queued, so results arrive after the view is returned.
        client.api.searchPhotos(requireArguments().getString("sendq"), 1).enqueue(new PhotosCallback(client, this));
        return recyclerView;
    }

    @Override
    public void onSuccess(List<Photo> photos) {
        adapter.addAll(photos);
    }

    @Override
    public void onError(String error) {
        // The reply can come after the fragment is detached, when getContext is null; the error is
        // then dropped instead of shown.
        if (getContext() != null) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows a two-column grid of Unsplash photos, fetched ten at a time and appended on each
 * successful page load, with a search bar that stacks a PhotosFragment over the grid to show
 * results. All setup in onCreate runs only when the app's package name equals a string decoded at
 * construction; otherwise the activity finishes at once. The `page` field is shared state:
 * loadPhotos reads it for each request and advances it only after a success, so repeated calls
 * walk forward through the pages. Tapping a photo shows an interstitial ad whose close handler
 * receives the tapped photo.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;
import com.airbnb.lottie.LottieAnimationView;
import com.mancj.materialsearchbar.MaterialSearchBar;

import ads.AdManager;
import app.callbacks.AdClosedHandler;
import app.callbacks.ClickHandler;
import app.callbacks.GridPagingListener;
import app.callbacks.MultiCallback;
import app.callbacks.SearchBarListener;

import java.util.ArrayList;
import java.util.List;

import v2.PhotoAdapter;
import v2.PhotosCallback;
import v2.UnsplashClient;

public class SearchingActivity extends AppCompatActivity implements PhotoAdapter.OnPhotoClickListener {

    public static final int ZERO = 0;
    public UnsplashClient unsplashClient;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public PhotoAdapter adapter;
    public int page = 1;
    public MaterialSearchBar searchBar;
    public ImageView backButton;
    public LottieAnimationView noInternetView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Fetched while the activity is being constructed, then reused by onBackPressed and
     * showSearchFragment.
     */
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    public String expectedPackageName = new String(Base64.decode("Y29tLlNtYXJ0X1N0dWRpb19TbWQuVGV4dF9Pbl9QaG90b19Qcm8=", ZERO));

    /**
     * Pressing back with any search fragment open closes all of them at once; otherwise the
     * dispatcher handles back normally.
     */
    public void onBackPressed() {
        if (fragmentManager.getBackStackEntryCount() > ZERO) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, not just the
            // top one.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Compares the decoded string with the running package name; on a mismatch no view is set
        // up and the else branch finishes the activity.
        if (expectedPackageName.equals(getPackageName())) {
            setContentView(R.layout.activity_searching);
            //region Reference to the views
            backButton = findViewById(R.id.back_to);
            //endregion

            AdManager.getInstance().showBanner(this);

            //region Here OnClickListener
            backButton.setOnClickListener(new ClickHandler(this));
            //endregion

            //region Reference to the no internet animation
            noInternetView = findViewById(R.id.no_internet_connexio);
            //endregion

            //region swipeRefresh
            swipeRefresh = findViewById(R.id.swipeContainer);
            swipeRefresh.setOnRefreshListener(new MultiCallback(this));
            //endregion

            //region Here SearchBar
            searchBar = findViewById(R.id.searchBar);
            searchBar.b(searchBar.d(false), 0);
            //endregion

            //region Here recyclerView
            recyclerView = findViewById(R.id.recyclerUnsplash);
            //endregion

            unsplashClient = new UnsplashClient("YOUR_UNSPLASH_ACCESS_KEY");

            Intent intent = getIntent();
            // An optional "SUGGEST" extra carries a query; when present, the results fragment
            // opens with it and the search bar shows the same text.
            String sgt = intent.getStringExtra("SUGGEST");
            //region Here Getting and setting data for  recent Search

            if (sgt != null) {
                showSearchFragment(sgt);
                searchBar.setText(sgt);
            }

            //endregion

            layoutManager = new GridLayoutManager(SearchingActivity.this, 2);
            // Two columns per row.
            recyclerView.setLayoutManager(layoutManager);


            // Without internet, the animation and toast are shown, but setup still continues and
            // loadPhotos is still called below.
            if (!isNetworkAvailable(this)) {
                noInternetView.setVisibility(View.VISIBLE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_LONG).show();
            }
            else {
                noInternetView.setVisibility(View.GONE);

                isNetworkAvailable(this);
            }



            //region Here recycler Adapter
            adapter = new PhotoAdapter(new ArrayList<Photo>(), this , this);
            recyclerView.setAdapter(adapter);
            //endregion


            //region scroll listener for pagination
            recyclerView.addOnScrollListener(new GridPagingListener(this, layoutManager));
            //endregion

            //region load photos from the Unsplash
            loadPhotos();
            //endregion

            //region Here search action listener of the SearchBar
            searchBar.setOnSearchActionListener(new SearchBarListener(this));
            //endregion
        }else {
            finish();
        }
    }

    @Override
    public void onPhotoClick(Photo photo, ImageView ignoredImageView) {
        AdManager.getInstance().showInterstitial(this, new AdClosedHandler(this, photo));
    }
    /**
     * Each call adds a new PhotosFragment on top of frameSearching with the query under the
     * "sendq" argument, which may be null. Because every call adds rather than replaces, fragments
     * pile up, and back removes them all together.
     */
    public void showSearchFragment(@Nullable String sendData) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new fragments.PhotosFragment();
        // When the back stack is not allowed, nothing is committed and an IllegalStateException
        // is thrown.
        if (transaction.isAddToBackStackAllowed()) {
            transaction.add(R.id.frameSearching, fragment, "fragment");
            transaction.addToBackStack("ttt");
            Bundle bundle = new Bundle();
            bundle.putString("sendq", sendData);
            fragment.setArguments(bundle);
            transaction.commit();
            // Clearing focus and hiding the keyboard lets the results be seen after a search is
            // submitted.
            searchBar.clearFocus();
            ((InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchBar.getWindowToken(), ZERO);
        } else {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * Requests the current page, ten photos per page, ordered "latest". On success the photos are
     * appended and page goes up by one, so a first call asks for page 1 and the next for page 2.
     * On error only a toast is shown and page stays put, so the next call retries the same page.
     */
    public void loadPhotos() {
        UnsplashClient.OnPhotosListener listener = new UnsplashClient.OnPhotosListener() {

            @Override
            public void onSuccess(List<Photo> photo) {
                adapter.addAll(photo);
                page += 1;
            }

            @Override
            public void onError(String error) {
                Toast.makeText(SearchingActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        };
        // The request runs asynchronously; the PhotosCallback is given both the client and the
        // listener, and the listener is what appends photos or shows errors.
        unsplashClient.api.getPhotos(page, 10, "latest").enqueue(new PhotosCallback(unsplashClient, listener));

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns true if any known network reports NET_CAPABILITY_INTERNET; an empty network list
     * gives false. This capability means the network is meant to reach the internet, not that a
     * connection was verified.
     */
    public boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();

        if (networks.length > ZERO) {
            for (Network network : networks) {
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                // getNetworkCapabilities can return null for a network that has gone away, so
                // those are skipped.
                if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    connected = true;
                }
            }
        }

        return connected;
    }
}

/*
 * Exercises SearchingActivity's photo grid, search fragment and interstitial path against a local
 * server whose base URL is put in the unsplash.base_url system property once per class. A normal
 * start finishes the activity at its check, so behindCheck sets up the layout, client, adapter,
 * paging listener and search listener by hand. Server answers arrive on other threads, so await
 * polls a condition while idling the main looper, then runs 20 ms of delayed work for layout. Ad
 * test fill and the AdManager singleton are reset after each test so one test's loaded
 * interstitial cannot leak into the next.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.adapter.sample.GenDataBackGround;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import app.callbacks.GridPagingListener;
import app.callbacks.MultiCallback;
import app.callbacks.SearchBarListener;
import fragments.PhotosFragment;
import unsplash.UnsplashServer;
import v2.PhotoAdapter;
import v2.UnsplashClient;

@RunWith(RobolectricTestRunner.class)
public class SearchingActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        // start(0) lets the server choose a free port and returns the address that is then given
        // to the app through this property.
        System.setProperty("unsplash.base_url", UnsplashServer.start(0));
    }

    @After
    public void reset() {
        MobileAds.setTestFill(false);
        AdManager.instance = null;
    }

    // Waits for the stand-in's answer, then lets the screen lay out.
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls of 10 ms, about 5 seconds, before the final assertion fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
        // idleFor moves the paused looper's clock on by 20 ms and runs the tasks due within it,
        // such as posted layout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    // A plain start finishes at the check; the test builds what lies behind it.
    static SearchingActivity behindCheck() {
        // setup() runs first so the activity has a window; the fields the tests read are then set
        // by hand.
        SearchingActivity a = Robolectric.buildActivity(SearchingActivity.class).setup().get();
        a.setContentView(R.layout.activity_searching);
        a.searchBar = a.findViewById(R.id.searchBar);
        a.swipeRefresh = a.findViewById(R.id.swipeContainer);
        RecyclerView r = a.recyclerView = a.findViewById(R.id.recyclerUnsplash);
        a.unsplashClient = new UnsplashClient("key");
        // Two columns; the paging listener is given the same layout manager the grid uses.
        r.setLayoutManager(a.layoutManager = new GridLayoutManager(a, 2));
        r.setAdapter(a.adapter = new PhotoAdapter(new ArrayList<>(), a, a));
        r.addOnScrollListener(new GridPagingListener(a, a.layoutManager));
        a.searchBar.setOnSearchActionListener(new SearchBarListener(a));
        return a;
    }

    static void opensEditorWith(SearchingActivity a, String id) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), i.getComponent().getClassName());
        // The editor receives the tapped Photo as a serializable IMAGE extra, and only its id is
        // compared.
        assertEquals(id, ((Photo) i.getSerializableExtra("IMAGE")).id);
    }

    // The no-internet view (behind the check) rests on isNetworkAvailable.
    @Test
    public void finishesAtOnceAndNeedsAnInternetNetwork() {
        // create() alone is enough for the start check to finish the activity.
        SearchingActivity a = Robolectric.buildActivity(SearchingActivity.class).create().get();
        assertTrue(a.isFinishing());
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        // A network counts as available when its capabilities include INTERNET; clearing all
        // networks leaves none active, and the check gives false.
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        assertTrue(a.isNetworkAvailable(a));
        shadowOf(cm).clearAllNetworks();
        assertFalse(a.isNetworkAvailable(a));
    }

    @Test
    public void loadsPagesInTurnAndOnlyAfterSuccess() throws Exception {
        SearchingActivity a = behindCheck();
        // The first successful load fills the grid starting with photo-01 and moves page to 2.
        a.loadPhotos();
        await(() -> a.page == 2);
        assertEquals("photo-01", a.adapter.photos.get(0).id);

        // With this client the server answers 401; the failure toast must appear and page must
        // stay at 2, so paging advances only after a successful load.
        a.unsplashClient = new UnsplashClient("");
        a.loadPhotos();
        await(() -> "Error 401".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, a.page);

        a.unsplashClient = new UnsplashClient("key");
        // Scrolling 5000 px towards the end triggers the paging listener; page becomes 3, and
        // index 10 holding photo-11 shows the first page brought ten photos.
        a.recyclerView.scrollBy(0, 5000);
        await(() -> a.page == 3);
        assertEquals("photo-11", a.adapter.photos.get(10).id);

        a.swipeRefresh.setRefreshing(true);
        // A refresh must stop the spinner at once and load another page, after which page is 4 and
        // the adapter holds 25 items.
        new MultiCallback(a).onRefresh();
        assertFalse(a.swipeRefresh.isRefreshing());
        await(() -> a.page == 4);
        assertEquals(25, a.adapter.getItemCount());
    }

    @Test
    public void searchShowsResultsAndATapOpensTheEditor() throws Exception {
        SearchingActivity a = behindCheck();
        a.searchBar.setText("Flower");
        // onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search key; the
        // fragment transaction it commits runs later, hence executePendingTransactions.
        a.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.fragmentManager.executePendingTransactions();
        PhotosFragment f = (PhotosFragment) a.fragmentManager.findFragmentByTag("fragment");
        // The query travels in the fragment's arguments under sendq; the answer for Flower has
        // four photos, and the second is photo-07.
        assertEquals("Flower", f.requireArguments().getString("sendq"));
        await(() -> f.adapter.getItemCount() == 4);
        ((RecyclerView) f.getView()).getChildAt(1).performClick();
        opensEditorWith(a, "photo-07");

        // Back must remove the search fragment rather than leave the activity.
        a.onBackPressed();
        assertNull(a.fragmentManager.findFragmentByTag("fragment"));
        // Each of the sample screen's search words lists photos.
        for (String word : GenDataBackGround.suggest()) {
            a.showSearchFragment(word);
            a.fragmentManager.executePendingTransactions();
            PhotosFragment found = (PhotosFragment) a.fragmentManager.findFragmentByTag("fragment");
            await(() -> found.adapter.getItemCount() > 0);
            a.onBackPressed();
        }
        a.showSearchFragment("zebra");
        a.fragmentManager.executePendingTransactions();
        PhotosFragment none = (PhotosFragment) a.fragmentManager.findFragmentByTag("fragment");
        boolean[] answered = {false};
        // A query with no matches is recognised by an insert notification of zero items, which
        // shows that the search answered even though nothing is listed.
        none.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                answered[0] = count == 0;
            }
        });
        await(() -> answered[0]);
    }

    @Test
    public void aTapInTheGridGoesThroughTheInterstitial() throws Exception {
        SearchingActivity a = behindCheck();
        // Test fill makes the ad load succeed; await waits for both the first page and the loaded
        // interstitial.
        MobileAds.setTestFill(true);
        AdManager.getInstance().loadInterstitial(a);
        a.loadPhotos();
        await(() -> a.page == 2 && AdManager.getInstance().interstitialAd != null);
        a.recyclerView.getChildAt(0).performClick();
        // The tap shows the interstitial first, so nothing is started at once; idling the looper
        // lets the queued follow-up open the editor with photo-01.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        opensEditorWith(a, "photo-01");
    }
}

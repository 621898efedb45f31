package com.DalbeNia.Text_On_Photo_Pro.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import ads.AdManager;
import app.callbacks.MultiCallback;
import fragments.PhotosFragment;
import unsplash.UnsplashServer;
import v2.UnsplashClient;

@RunWith(RobolectricTestRunner.class)
public class SearchingActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("unsplash.base_url", UnsplashServer.start(0));
    }

    @After
    public void reset() {
        MobileAds.setTestFill(false);
        AdManager.instance = null;
    }

    // Waits for the stand-in's answer, then lets the screen lay out.
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    // Behind the package check: this instance is told to expect the package it runs under.
    static SearchingActivity behindCheck(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        if (!online) {
            shadowOf(cm).clearAllNetworks();
        }
        ActivityController<SearchingActivity> c = Robolectric.buildActivity(SearchingActivity.class);
        c.get().expectedPackageName = c.get().getPackageName();
        return c.setup().get();
    }

    @Test
    public void finishesAtOnceUnderTheAppsPackage() {
        assertTrue(Robolectric.buildActivity(SearchingActivity.class).create().get().isFinishing());
    }

    @Test
    public void loadsPagesInTurnAndOnlyAfterSuccess() throws Exception {
        SearchingActivity a = behindCheck(true);
        assertEquals(View.GONE, a.noInternetView.getVisibility());
        await(() -> a.page == 2);
        assertEquals(10, a.adapter.getItemCount());
        assertEquals("photo-01", a.adapter.photos.get(0).id);

        a.unsplashClient = new UnsplashClient("");
        a.loadPhotos();
        await(() -> "Error 401".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, a.page);

        a.unsplashClient = new UnsplashClient("key");
        a.recyclerView.scrollBy(0, 5000);
        await(() -> a.page == 3);
        assertEquals("photo-11", a.adapter.photos.get(10).id);

        a.swipeRefresh.setRefreshing(true);
        new MultiCallback(a).onRefresh();
        assertFalse(a.swipeRefresh.isRefreshing());
        await(() -> a.page == 4);
        assertEquals(25, a.adapter.getItemCount());
    }

    @Test
    public void searchShowsResultsAndATapOpensTheEditor() throws Exception {
        SearchingActivity a = behindCheck(true);
        EditText field = (EditText) a.searchBar.getChildAt(0);
        field.setText("Flower");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.fragmentManager.executePendingTransactions();
        PhotosFragment f = (PhotosFragment) a.fragmentManager.findFragmentByTag("fragment");
        assertEquals("Flower", f.requireArguments().getString("sendq"));
        await(() -> f.adapter.getItemCount() == 4);
        RecyclerView grid = (RecyclerView) f.getView();
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("photo-07", ((Photo) intent.getSerializableExtra("IMAGE")).id);

        a.onBackPressed();
        assertNull(a.fragmentManager.findFragmentByTag("fragment"));
        a.showSearchFragment("zebra");
        a.fragmentManager.executePendingTransactions();
        PhotosFragment none = (PhotosFragment) a.fragmentManager.findFragmentByTag("fragment");
        boolean[] answered = {false};
        none.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                answered[0] = count == 0;
            }
        });
        await(() -> answered[0]);
        assertEquals(0, none.adapter.getItemCount());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aTapInTheGridGoesThroughTheInterstitial() throws Exception {
        SearchingActivity a = behindCheck(true);
        MobileAds.setTestFill(true);
        AdManager.getInstance().loadInterstitial(a);
        await(() -> a.page == 2 && AdManager.getInstance().interstitialAd != null);
        a.recyclerView.getChildAt(0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("photo-01", ((Photo) intent.getSerializableExtra("IMAGE")).id);
    }

    @Test
    public void showsNoInternetWithoutANetwork() {
        SearchingActivity a = behindCheck(false);
        assertEquals(View.VISIBLE, a.noInternetView.getVisibility());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }
}

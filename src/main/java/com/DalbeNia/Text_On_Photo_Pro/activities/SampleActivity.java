/*
 * Builds a scrolling column of titled horizontal lists: four background sets and one of search
 * words, all filled from GenDataBackGround. Each list gets a BackgroundItemClickListener with its
 * own kind number from 0 to 4. showAd shows an interstitial whose AdClosedHandler holds the chosen
 * SampleBackground.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.adapter.sample.GenDataBackGround;

import ads.AdManager;
import app.callbacks.AdClosedHandler;
import app.callbacks.BackgroundItemClickListener;
import options.OptionAdapter;
import options.PresetAdapter;
import samples.SampleBackground;

// Offers sample backgrounds (opened in the editor after an ad) and search words.
public class SampleActivity extends AppCompatActivity {
    /**
     * The vertical column inside the ScrollView; addList appends to it, so it must exist before
     * the first addList call.
     */
    LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        // Kinds 0 to 3 follow BackgroundItemClickListener's list order.
        addList(R.string.night, new PresetAdapter(GenDataBackGround.nightList(), new BackgroundItemClickListener(this, 0)));
        addList(R.string.flowers, new PresetAdapter(GenDataBackGround.flowersList(), new BackgroundItemClickListener(this, 1)));
        addList(R.string.native_bg, new PresetAdapter(GenDataBackGround.nativeList(), new BackgroundItemClickListener(this, 2)));
        addList(R.string.colors, new PresetAdapter(GenDataBackGround.colorList(), new BackgroundItemClickListener(this, 3)));
        // Kind 4 is the search-word list, shown with OptionAdapter over plain strings rather than
        // PresetAdapter.
        addList(R.string.search_words, new OptionAdapter(GenDataBackGround.suggest(), new BackgroundItemClickListener(this, 4)));
    }

    /**
     * Adds a title and then its list, so the order of the calls is the order on screen.
     */
    void addList(int title, RecyclerView.Adapter<?> adapter) {
        TextView header = new TextView(this);
        header.setText(title);
        root.addView(header);
        RecyclerView list = new RecyclerView(this);
        // A false reverseLayout keeps items left to right in list order.
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        root.addView(list);
    }

    /**
     * The chosen background goes into AdClosedHandler, so it is still there when the ad closes.
     */
    public void showAd(SampleBackground data) {
        AdManager.getInstance().showInterstitial(this, new AdClosedHandler(this, data));
    }
}

/*
 * Builds fresh lists for the sample screen. Each theme method wraps three drawable ids in
 * SampleBackground objects through list, and suggest gives fixed search words.
 */
package com.DalbeNia.Text_On_Photo_Pro.adapter.sample;

import com.DalbeNia.Text_On_Photo_Pro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import samples.SampleBackground;

// The sample screen's lists: backgrounds by theme, and search words.
public class GenDataBackGround {

    public static List<SampleBackground> nightList() {
        return list(R.drawable.bg_night_1, R.drawable.bg_night_2, R.drawable.bg_night_3);
    }

    public static List<SampleBackground> flowersList() {
        return list(R.drawable.bg_flowers_1, R.drawable.bg_flowers_2, R.drawable.bg_flowers_3);
    }

    public static List<SampleBackground> nativeList() {
        return list(R.drawable.bg_native_1, R.drawable.bg_native_2, R.drawable.bg_native_3);
    }

    public static List<SampleBackground> colorList() {
        return list(R.drawable.bg_color_1, R.drawable.bg_color_2, R.drawable.bg_color_3);
    }

    public static List<String> suggest() {
        // Arrays.asList is fixed-size, so callers can replace words but cannot add or remove them.
        return Arrays.asList("Nature", "Sky", "City", "Flowers", "Ocean", "Mountains");
    }

    /**
     * Keeps the argument order and returns a new ArrayList on each call, so callers may change it
     * freely.
     */
    static List<SampleBackground> list(int... images) {
        List<SampleBackground> list = new ArrayList<>();
        for (int image : images) {
            list.add(new SampleBackground(image));
        }
        return list;
    }
}

package com.DalbeNia.Text_On_Photo_Pro.views;

// Named by MultiCallback; the first commit gives it no behaviour.
public class PickerLayoutManager {
    public interface OnItemSelectedListener {
    }
}

/*
 * Holds only an empty listener interface; the class has no members of its own.
 */
package com.DalbeNia.Text_On_Photo_Pro.views;

// Holds OnItemSelectedListener, a picker list's item-selection callback, which MultiCallback implements.
public class PickerLayoutManager {
    public interface OnItemSelectedListener {
    }
}

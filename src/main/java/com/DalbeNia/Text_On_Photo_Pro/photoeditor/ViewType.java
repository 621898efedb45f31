/*
 * Used as an item's view tag; ControlsGestureCallback compares it to allow editing only on TEXT
 * items.
 */
package com.DalbeNia.Text_On_Photo_Pro.photoeditor;

// Kinds of items placed on the photo.
public enum ViewType {
    EMOJI, TEXT, IMAGE
}

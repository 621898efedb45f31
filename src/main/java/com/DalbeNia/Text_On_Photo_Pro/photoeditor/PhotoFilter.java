/*
 * The filters the editor knows; NONE is the only one and is FilterView's default.
 */
package com.DalbeNia.Text_On_Photo_Pro.photoeditor;

public enum PhotoFilter {
    NONE
}

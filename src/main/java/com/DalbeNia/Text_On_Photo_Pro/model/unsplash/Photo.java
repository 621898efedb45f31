/*
 * Serializable so a chosen photo can travel in an Intent extra, as EditPhotoActivity reads it
 * under "IMAGE".
 */
package com.DalbeNia.Text_On_Photo_Pro.model.unsplash;

import java.io.Serializable;

// One photo of the Unsplash API, as its JSON names it.
public class Photo implements Serializable {
    public String id;
    public Urls urls;

    public static class Urls implements Serializable {
        public String small;
        public String regular;
    }
}

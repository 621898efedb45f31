/*
 * MULTIPLY scales each pixel's channels by color, so white areas take on the full tint and darker
 * areas stay dark.
 */
package utils;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public class ImageColorHelper {
    // Tints the image with color; first is not used (callers pass null).
    public static void applyColor(Object first, ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}

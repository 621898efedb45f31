/*
 * Setting color or checkedColor changes nothing on screen by itself. update pushes both into the
 * oval drawable, with a stroke 6 pixels wide.
 */
package widgets;

import android.graphics.drawable.GradientDrawable;

// Draws a swatch: a disc of color, ringed with checkedColor.
public class ColorDelegate extends GradientDrawable {
    public int color;
    public int checkedColor;

    public ColorDelegate() {
        setShape(OVAL);
    }

    // Redraws after color or checkedColor changed.
    public void update() {
        setColor(color);
        setStroke(6, checkedColor);
    }
}

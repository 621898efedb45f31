// Stand-in for the colour-picker dialog library (not served by any registry): swatches of distinct hues to tap, one selected.
package colordialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;
import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends GridLayout {
    public final List<Integer> colors = new ArrayList<>();
    public int selected;

    public ColorPickerView(Context context) {
        super(context);
        setColumnCount(6);
    }

    // n swatches with evenly spaced hues; the first is selected.
    public void setDensity(int n) {
        removeAllViews();
        colors.clear();
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < n; i++) {
            final int index = i;
            colors.add(Color.HSVToColor(new float[]{360f * i / n, 1f, 1f}));
            View swatch = new View(getContext());
            swatch.setBackgroundColor(colors.get(i));
            swatch.setOnClickListener(v -> select(index));
            addView(swatch, size, size);
        }
        select(0);
    }

    // The selected swatch is solid, the others faded.
    public void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == index ? 1f : 0.3f);
        }
    }

    public int getSelectedColor() { return colors.get(selected); }
}

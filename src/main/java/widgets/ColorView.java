/*
 * Each view creates its own ColorDelegate and installs it as its background, so the oval fills the
 * view's bounds; callers recolour it through getDelegate.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// A colour swatch drawn by its ColorDelegate.
public class ColorView extends View {
    private final ColorDelegate delegate = new ColorDelegate();

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(delegate);
    }

    public ColorDelegate getDelegate() {
        return delegate;
    }
}

/*
 * Shared no-op initialization listener with the same empty behaviour as DefaultInitListener. It
 * holds no state.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SilentInitListener implements OnInitializationCompleteListener {
    public static final SilentInitListener INSTANCE = new SilentInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

/*
 * Shared, stateless listener passed to MobileAds.initialize. It ignores the initialization status
 * it receives.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DefaultInitListener implements OnInitializationCompleteListener {
    public static final DefaultInitListener INSTANCE = new DefaultInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

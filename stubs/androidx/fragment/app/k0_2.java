// Stand-in for OneSignal SDK, merged build (not served by any registry): u() is the flag that picks TrackerSet's controller pair.
package androidx.fragment.app;

import com.onesignal.o3_2;
import com.onesignal.w1_2;
import config.ApiConfig;

public class k0_2 {
    public final boolean withActions;

    public k0_2(w1_2 logger, o3_2 config, ApiConfig apiConfig) { withActions = apiConfig.withActions; }

    public boolean u() { return withActions; }
}

// Stand-in for OneSignal SDK, merged build (not served by any registry): usesActions() is the flag that picks TrackerSet's controller pair.
package com.onesignal;

import config.ApiConfig;

public class OneSignalState {
    public final boolean withActions;

    public OneSignalState(OneSignalLogger logger, OneSignalConfig config, ApiConfig apiConfig) { withActions = apiConfig.withActions; }

    public boolean usesActions() { return withActions; }
}

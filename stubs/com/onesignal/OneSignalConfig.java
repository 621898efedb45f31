// Stand-in for OneSignal SDK (not served by any registry): the config type.
package com.onesignal;

public class OneSignalConfig {}

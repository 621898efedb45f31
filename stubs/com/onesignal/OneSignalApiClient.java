// Stand-in for OneSignal SDK (not served by any registry): the API client type.
package com.onesignal;

public class OneSignalApiClient {}

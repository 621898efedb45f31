// Stand-in for OneSignal SDK (not served by any registry): the logger type.
package com.onesignal;

public class OneSignalLogger {}

// Stand-in for Google Mobile Ads SDK (not served by any registry): the status the init listener gets.
package com.google.android.gms.ads.initialization;

/**
 * A class with no adapter status, where the SDK has an interface.
 */
public class InitializationStatus {}

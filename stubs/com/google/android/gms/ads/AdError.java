// Stand-in for Google Mobile Ads SDK (not served by any registry): an ad error.
package com.google.android.gms.ads;

/**
 * Empty here: no code, message or domain, unlike the SDK's error.
 */
public class AdError {}

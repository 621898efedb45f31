// Stand-in for Google Mobile Ads SDK (not served by any registry): the "no fill" answer.
package com.google.android.gms.ads;

/**
 * No code, message or response info here, unlike the SDK.
 */
public class LoadAdError extends AdError {}

// Stand-in for Crashlytics internals (not served by any registry): keeps the provider it gets.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public Provider provider;

    public static void a(CrashlyticsNativeComponentDeferredProxy p, Provider provider) { p.provider = provider; }
}

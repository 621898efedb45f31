// Stand-in for datatransport runtime (not served by any registry): the critical-section type.
package com.google.android.datatransport.runtime.synchronization;

/**
 * No runCriticalSection and no type parameter here, unlike the library's guard.
 */
public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}

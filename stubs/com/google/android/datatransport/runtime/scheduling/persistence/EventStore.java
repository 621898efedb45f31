// Stand-in for datatransport runtime (not served by any registry): the event store type.
package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * Only cleanUp here; the library's event store also persists and loads events.
 */
public interface EventStore {
    int cleanUp();
}

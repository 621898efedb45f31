// Stand-in for datatransport runtime (not served by any registry): the metrics store type.
package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * Only loadClientMetrics, returning Object; the library's store also records dropped events and
 * resets metrics.
 */
public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}

// Stand-in for datatransport runtime (not served by any registry): a counts its runs and returns the count.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public int runs;

    public static Object a(WorkInitializer w) { return ++w.runs; }
}

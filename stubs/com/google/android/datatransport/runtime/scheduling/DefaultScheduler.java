// Stand-in for datatransport runtime (not served by any registry): records the event for its context and returns it.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import java.util.HashMap;
import java.util.Map;

public class DefaultScheduler {
    public final Map<TransportContext, EventInternal> scheduled = new HashMap<>();

    public static Object b(DefaultScheduler s, TransportContext context, EventInternal event) {
        s.scheduled.put(context, event);
        return event;
    }
}

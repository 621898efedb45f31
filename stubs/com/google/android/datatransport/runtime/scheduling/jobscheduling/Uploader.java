// Stand-in for datatransport runtime (not served by any registry): g and c record what they get and return it; i returns all recorded.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Uploader {
    public final List<Object> received = new ArrayList<>();

    public static Object i(Uploader u) { return u.received; }

    public static Object g(Uploader u, Iterable items) {
        for (Object item : items) {
            u.received.add(item);
        }
        return items;
    }

    public static Object c(Uploader u, Map map) {
        u.received.add(map);
        return map;
    }
}

/*
 * Uses plain JUnit, with no Robolectric, to check routing by wrapper classes. A MultiCallback
 * built around one target forwards each call to the role that target plays and returns its result.
 * AdClosedHandler and NativeAdTask pass their arguments through to their targets.
 */
package app.callbacks;

import static org.junit.Assert.*;

import ads.NativeAdTask;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.datatransport.runtime.scheduling.persistence.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Provider;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;

public class MergedRolesTest {
    @Test
    public void multiCallbackHandsEachRoleToItsTarget() {
        Uploader up = new Uploader();
        // With an Uploader target, execute returns the uploader's own received list, the same
        // object.
        assertSame(up.received, new MultiCallback(up).execute());
        // Lambda stores return whatever the store returns, here a string and an int; a
        // WorkInitializer target yields 1.
        assertEquals("metrics", new MultiCallback((ClientHealthMetricsStore) () -> "metrics").execute());
        assertEquals(3, new MultiCallback((EventStore) () -> 3).execute());
        assertEquals(1, new MultiCallback(new WorkInitializer()).execute());
        var proxy = new CrashlyticsNativeComponentDeferredProxy();
        Provider p = () -> "n";
        // handle stores the given provider on the proxy.
        new MultiCallback(proxy).handle(p);
        assertSame(p, proxy.provider);
        var coord = new SessionReportingCoordinator();
        Task task = Tasks.forResult("sent");
        // With a coordinator target, then returns true and records the task in finished; with a
        // CountDownLatch target, it counts the latch down once.
        assertEquals(true, new MultiCallback(coord).then(task));
        assertEquals(List.of(task), coord.finished);
        CountDownLatch latch = new CountDownLatch(1);
        new MultiCallback(latch).then(task);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void adClosedHandlerAndNativeAdTaskHandOnToTheirTargets() {
        Uploader up = new Uploader();
        List ev = List.of("a", "b");
        Map m = Map.of("d", 1);
        // execute returns the same list or map it was given. On the uploader, list items are
        // appended one by one and a map is appended as a single element, giving a, b, then the
        // map.
        assertSame(ev, new AdClosedHandler(up, ev).execute());
        assertSame(m, new AdClosedHandler(up, m).execute());
        assertEquals(List.of("a", "b", m), up.received);
        var sched = new DefaultScheduler();
        var ctx = new TransportContext();
        EventInternal e = new EventInternal();
        // The task returns the event and leaves it with the scheduler under its context.
        assertSame(e, new NativeAdTask(sched, ctx, e).execute());
        assertSame(e, sched.scheduled.get(ctx));
    }
}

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
        Uploader uploader = new Uploader();
        assertSame(uploader.received, new MultiCallback(uploader).execute());
        assertEquals("metrics", new MultiCallback((ClientHealthMetricsStore) () -> "metrics").execute());
        assertEquals(3, new MultiCallback((EventStore) () -> 3).execute());
        assertEquals(1, new MultiCallback(new WorkInitializer()).execute());
        CrashlyticsNativeComponentDeferredProxy proxy = new CrashlyticsNativeComponentDeferredProxy();
        Provider provider = () -> "native";
        new MultiCallback(proxy).handle(provider);
        assertSame(provider, proxy.provider);
        SessionReportingCoordinator coordinator = new SessionReportingCoordinator();
        Task task = Tasks.forResult("sent");
        assertEquals(true, new MultiCallback(coordinator).then(task));
        assertEquals(List.of(task), coordinator.finished);
        CountDownLatch latch = new CountDownLatch(1);
        new MultiCallback(latch).then(task);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void adClosedHandlerAndNativeAdTaskHandOnToTheirTargets() {
        Uploader uploader = new Uploader();
        List<String> events = List.of("a", "b");
        Map<String, Integer> metrics = Map.of("dropped", 1);
        assertSame(events, new AdClosedHandler(uploader, events).execute());
        assertSame(metrics, new AdClosedHandler(uploader, metrics).execute());
        assertEquals(List.of("a", "b", metrics), uploader.received);
        DefaultScheduler scheduler = new DefaultScheduler();
        TransportContext context = new TransportContext();
        EventInternal event = new EventInternal();
        assertSame(event, new NativeAdTask(scheduler, context, event).execute());
        assertSame(event, scheduler.scheduled.get(context));
    }
}

/*
 * Runs Robolectric tests of three things: the TrackerSet singleton and its network, battery,
 * storage and charging trackers; adding and removing listeners on one tracker; and the constructor
 * that picks a controller kind from ApiConfig.withActions. System state comes from sticky and
 * plain broadcasts, and the main looper is idled after each broadcast so receivers have run before
 * any check.
 */
package app.constraints;

import static android.content.Intent.*;
import static android.os.BatteryManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.onesignal.OneSignalApiClient;
import com.onesignal.OneSignalConfig;
import com.onesignal.OneSignalLogger;
import config.ApiConfig;
import controllers.*;
import java.util.ArrayList;
import java.util.List;
import listeners.ConstraintListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import taskexecutor.TaskExecutorImpl;

@RunWith(RobolectricTestRunner.class)
public class TrackerSetTest {
    Context app = RuntimeEnvironment.getApplication();
    List<Object> heard = new ArrayList<>();

    /**
     * Broadcasts, then idles the main looper so receivers run before the next check.
     */
    void send(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void oneSetOfFourTrackersReadsTheSystemAndFollowsItsBroadcasts() {
        // The sticky intent is what a receiver gets at registration, so the battery tracker's
        // first value comes from this level of 10 out of 100 while discharging.
        app.sendStickyBroadcast(new Intent(ACTION_BATTERY_CHANGED).putExtra(EXTRA_STATUS, BATTERY_STATUS_DISCHARGING)
                .putExtra(EXTRA_LEVEL, 10).putExtra(EXTRA_SCALE, 100));
        // Clearing the static instance makes getInstance build a new set with this test's inline
        // executor.
        TrackerSet.instance = null;
        TrackerSet set = TrackerSet.getInstance(Robolectric.setupActivity(Activity.class), new TaskExecutorImpl(Runnable::run));
        // A later call with other arguments returns the same set and ignores them.
        assertSame(set, TrackerSet.getInstance(app, null));
        Object[] trackers = {set.firstTracker, set.secondTracker, set.thirdTracker, set.fourthTracker};
        assertTrue(trackers[0] instanceof NetworkTracker && trackers[1] instanceof BatteryTracker
                && trackers[2] instanceof StorageTracker && trackers[3] instanceof ChargingTracker);
        // The tracker keeps the application context even though it was built from an Activity.
        assertSame(app, ((ConstraintTracker<Boolean>) trackers[0]).appContext);
        // The first listener on each tracker starts it, and its current value is delivered at
        // once: one value per tracker, four in all.
        for (Object t : trackers) {
            ((ConstraintTracker<Boolean>) t).addListener(heard::add);
        }
        // Network connected, battery low, storage not low, not charging.
        assertEquals(List.of(true, false, true, false), heard);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        send(ACTION_BATTERY_OKAY);
        send(ACTION_DEVICE_STORAGE_LOW);
        send(ACTION_POWER_CONNECTED);
        // Each broadcast adds one value: network lost gives false, battery okay gives true,
        // storage low gives false and power connected gives true.
        assertEquals(List.of(true, false, true, false, false, true, false, true), heard);
    }

    @Test
    public void listenersHearEachChangeOnceUntilRemoved() {
        var queued = new ArrayList<Runnable>();
        // The executor only queues tasks, so anything the tracker posts to it waits until it is
        // run by hand.
        var tracker = new NetworkTracker(app, new TaskExecutorImpl(queued::add));
        ConstraintListener<Boolean> a = heard::add, b = v -> heard.add("b" + v);
        tracker.addListener(a);
        tracker.addListener(b);
        // Adding a again changes nothing, so each value reaches a only once.
        tracker.addListener(a);
        tracker.setValue(true);
        // Setting the same value again delivers nothing new.
        tracker.setValue(false);
        tracker.setValue(false);
        queued.get(0).run();
        assertEquals(List.of(true, "btrue", false, "bfalse"), heard);
        tracker.removeListener(a);
        tracker.removeListener(b);
        // Tracking has stopped: a network change no longer reaches the tracker.
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        // The queue size is the probe: still one task means the broadcast queued no new work.
        assertEquals(1, queued.size());
    }

    /**
     * bare is built before withActions is set and still makes plain Controllers afterwards, so the
     * flag is read when the set is constructed. resolveController returns the stored secondTracker
     * when it is already of the set's kind; otherwise it makes a new one of that kind. A null
     * first argument fails construction with a NullPointerException.
     */
    @Test
    public void pushConstructorPicksAndReusesControllersByTheFlag() {
        ApiConfig config = new ApiConfig();
        TrackerSet bare = new TrackerSet(new OneSignalLogger(), new OneSignalApiClient(), new OneSignalConfig(), config);
        config.withActions = true;
        TrackerSet rich = new TrackerSet(new OneSignalLogger(), new OneSignalApiClient(), new OneSignalConfig(), config);
        BaseController plain = bare.createController(), full = rich.createController();
        assertTrue(plain instanceof Controller && full instanceof ControllerWithActions);
        // With nothing stored, resolving gives a new controller, not the one createController
        // returned earlier.
        assertNotSame(plain, bare.resolveController());
        bare.secondTracker = rich.secondTracker = plain;
        assertSame(plain, bare.resolveController());
        // A plain controller stored in rich is not reused; a new ControllerWithActions is
        // returned.
        assertTrue(rich.resolveController() instanceof ControllerWithActions);
        bare.secondTracker = rich.secondTracker = full;
        assertSame(full, rich.resolveController());
        assertTrue(bare.resolveController() instanceof Controller);
        assertThrows(NullPointerException.class, () -> new TrackerSet(null, new OneSignalApiClient(), new OneSignalConfig(), config));
    }
}

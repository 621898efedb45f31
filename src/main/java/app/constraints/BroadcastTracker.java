/*
 * Base for Boolean constraint trackers driven by system broadcasts. The constructor puts every
 * action on one filter and remembers the first as the true action. startTracking registers the
 * shared receiver, which passes each broadcast through onBroadcast and hands the result to
 * setValue. stopTracking unregisters it, and Android throws if the receiver was not registered, so
 * the two calls must come in pairs.
 */
package app.constraints;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import taskexecutor.TaskExecutorSource;

/**
 * Follows system broadcasts: the first action means true, the others false (NetworkTracker re-reads).
 */
public abstract class BroadcastTracker extends ConstraintTracker<Boolean> {
    public final String trueAction;
    public final IntentFilter filter = new IntentFilter();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setValue(onBroadcast(intent));
        }
    };

    public BroadcastTracker(Context context, TaskExecutorSource taskExecutor, String... actions) {
        super(context, taskExecutor);
        // At least one action is required, since actions[0] is read; for example POWER_CONNECTED
        // is the true action in ChargingTracker.
        trueAction = actions[0];
        for (String action : actions) {
            filter.addAction(action);
        }
    }

    /**
     * Subclasses override this when the action alone does not decide the value.
     */
    public Boolean onBroadcast(Intent intent) {
        return trueAction.equals(intent.getAction());
    }

    // The sticky intent last sent for the action, or null.
    public Intent sticky(String action) {
        // Registering a null receiver only returns the last sticky intent for the action; nothing
        // is subscribed.
        return appContext.registerReceiver(null, new IntentFilter(action));
    }

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}

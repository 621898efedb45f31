/*
 * Reports whether the battery is not low, from the current sticky battery broadcast and from later
 * low and okay broadcasts. ACTION_BATTERY_OKAY comes first, so BroadcastTracker maps it to true
 * and ACTION_BATTERY_LOW to false.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import taskexecutor.TaskExecutorSource;

/**
 * True while the battery is not low (above 15%, or of unknown status).
 */
public class BatteryTracker extends BroadcastTracker {
    public BatteryTracker(Context context, TaskExecutorSource taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW);
    }

    @Override
    public Boolean readValue() {
        Intent battery = sticky(Intent.ACTION_BATTERY_CHANGED);
        // With no sticky battery intent the value is unknown, so null is returned rather than
        // false.
        if (battery == null) {
            return null;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Level over scale as a fraction: 12 of 100 gives 0.12, not above 0.15, so the result is
        // false unless the status is unknown.
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }
}

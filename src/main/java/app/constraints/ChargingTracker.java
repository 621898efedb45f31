/*
 * Tracks whether the device is on power: power-connected broadcasts map to true and disconnected
 * to false, and readValue seeds the starting value from the battery status.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import taskexecutor.TaskExecutorSource;

/**
 * True while the device is charging or full on power.
 */
public class ChargingTracker extends BroadcastTracker {
    public ChargingTracker(Context context, TaskExecutorSource taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED);
    }

    @Override
    public Boolean readValue() {
        Intent battery = sticky(Intent.ACTION_BATTERY_CHANGED);
        // With no sticky battery intent the status is -1, which matches neither state, so the
        // result is false.
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}

/*
 * Tracks whether device storage is not low, from the storage OK and LOW broadcasts.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;

import taskexecutor.TaskExecutorSource;

/**
 * True while storage is not low: no sticky low-storage broadcast, or an OK one since.
 */
public class StorageTracker extends BroadcastTracker {
    public StorageTracker(Context context, TaskExecutorSource taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW);
    }

    @Override
    public Boolean readValue() {
        Intent intent = appContext.registerReceiver(null, filter);
        // With no sticky intent for either action, storage was never reported low, so the result
        // is true; otherwise the intent's action decides.
        return intent == null || onBroadcast(intent);
    }
}

/*
 * Tracks whether the active network is connected, using the connectivity broadcast only as a
 * trigger to check again.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import taskexecutor.TaskExecutorSource;

/**
 * True while the active network is connected.
 */
public class NetworkTracker extends BroadcastTracker {
    public NetworkTracker(Context context, TaskExecutorSource taskExecutor) {
        super(context, taskExecutor, ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public Boolean readValue() {
        NetworkInfo info = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public Boolean onBroadcast(Intent intent) {
        return readValue();
    }
}

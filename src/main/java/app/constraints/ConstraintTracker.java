/*
 * Base for a value that is watched only while it has listeners. Subclasses read the value, start
 * and stop watching, and report changes through setValue. One lock guards the listener set and the
 * cached value. Tracking starts with the first listener and stops when the last one leaves.
 * Changes are delivered on the task executor, not on the caller's thread.
 */
package app.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import listeners.ConstraintListener;
import taskexecutor.TaskExecutorImpl;
import taskexecutor.TaskExecutorSource;
import work.Logger;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.createTag("ConstraintTracker");
    public final Context appContext;
    public T currentValue;
    public final Object lock = new Object();
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public final TaskExecutorSource taskExecutor;

    public ConstraintTracker(Context context, TaskExecutorSource executorSource) {
        // Keeping the application context means a tracker built from an Activity does not hold on
        // to that Activity.
        appContext = context.getApplicationContext();
        taskExecutor = executorSource;
    }

    public void addListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // The first listener reads the value and starts tracking; each new one hears the
            // current value.
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    currentValue = readValue();
                    startTracking();
                }
                listener.onConstraintChanged(currentValue);
            }
        }
    }

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // Removing an unknown listener does nothing. stopTracking runs only when the last
            // listener leaves.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public abstract T readValue();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void setValue(T t) {
        synchronized (lock) {
            // Skips both identical references and equal values, so setting an equal Boolean twice
            // notifies once. Null to non-null and non-null to null count as changes; null to null
            // does not.
            if (currentValue != t && (currentValue == null || !currentValue.equals(t))) {
                currentValue = t;
                // Copying under the lock lets the executor loop run while listeners change. A
                // listener added after the copy misses this update but gets the current value from
                // addListener.
                final List<ConstraintListener<T>> listenersCopy = new ArrayList<>(listeners);
                ((TaskExecutorImpl) taskExecutor).executor.execute(new Runnable() {
                    public void run() {
                        for (ConstraintListener<T> listener : listenersCopy) {
                            listener.onConstraintChanged(t);
                        }
                    }
                });
            }
        }
    }
}

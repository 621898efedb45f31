// Stand-in for Crashlytics internals (not served by any registry): records each finished report task and returns whether it succeeded.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class SessionReportingCoordinator {
    public final List<Task> finished = new ArrayList<>();

    public static Object a(SessionReportingCoordinator s, Task task) {
        s.finished.add(task);
        return task.isSuccessful();
    }
}

// Stand-in for Crashlytics internals (not served by any registry): a finished task counts the latch down.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

public class Utils {
    public static Object c(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}

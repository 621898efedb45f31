/*
 * Wraps an Executor as a TaskExecutorSource; work is run through the public executor field.
 */
package taskexecutor;

import java.util.concurrent.Executor;

public class TaskExecutorImpl implements TaskExecutorSource {
    public final Executor executor;

    public TaskExecutorImpl(Executor executor) {
        this.executor = executor;
    }
}

/*
 * An empty interface, implemented by TaskExecutorImpl, that declares no methods.
 */
package taskexecutor;

public interface TaskExecutorSource {
}

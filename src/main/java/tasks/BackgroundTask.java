/*
 * Only encloses the empty Callback interface; it has no state or methods.
 */
package tasks;

// Holds BackgroundTask.Callback, which MultiCallback implements; a MultiCallback of type 19 can target the task.
public class BackgroundTask {
    public interface Callback {
    }
}

package tasks;

// Named by MultiCallback; the first commit gives it no behaviour.
public class BackgroundTask {
    public interface Callback {
    }
}

package pickers;

// Named by MultiCallback; the first commit gives it no behaviour.
public class PickerDialog {
    public interface Listener {
    }
}

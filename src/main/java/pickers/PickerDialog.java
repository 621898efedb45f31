/*
 * Only encloses the empty Listener interface; it has no state or methods.
 */
package pickers;

// Holds PickerDialog.Listener, a picker's callback, which MultiCallback implements.
public class PickerDialog {
    public interface Listener {
    }
}

/*
 * An empty class; it declares nothing and holds no state.
 */
package slots;

public class TrackerSlotHolder {
}

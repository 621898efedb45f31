/*
 * One-method callback that receives the new value of type T whenever a constraint changes.
 */
package listeners;

public interface ConstraintListener<T> {
    void onConstraintChanged(T value);
}

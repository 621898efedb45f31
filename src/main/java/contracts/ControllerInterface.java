/*
 * An empty marker interface, implemented by BaseController, so any controller can be held by this
 * type.
 */
package contracts;

public interface ControllerInterface {
}

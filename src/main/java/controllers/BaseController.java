/*
 * Stores a logger, a state and a helper for its subclasses, all fixed at construction. The helper
 * is typed Object so that Controller and ControllerWithActions can each pass their own helper
 * class.
 */
package controllers;

import com.onesignal.OneSignalLogger;
import com.onesignal.OneSignalState;

import contracts.ControllerInterface;

public class BaseController implements ControllerInterface {
    public final OneSignalLogger logger;
    public final OneSignalState state;
    public final Object helper;

    public BaseController(OneSignalLogger logger, OneSignalState state, Object helper) {
        this.logger = logger;
        this.state = state;
        this.helper = helper;
    }
}

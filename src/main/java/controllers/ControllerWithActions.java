/*
 * The controller built with ActionsHelper; its constructor only narrows the helper's type before
 * passing it to BaseController.
 */
package controllers;

import com.onesignal.OneSignalLogger;
import com.onesignal.OneSignalState;

public class ControllerWithActions extends BaseController {
    public ControllerWithActions(OneSignalLogger logger, OneSignalState state, ActionsHelper helper) {
        super(logger, state, helper);
    }
}

/*
 * The controller built with ActionsHelperBasic; it adds nothing beyond BaseController.
 */
package controllers;

import com.onesignal.OneSignalLogger;
import com.onesignal.OneSignalState;

public class Controller extends BaseController {
    public Controller(OneSignalLogger logger, OneSignalState state, ActionsHelperBasic helper) {
        super(logger, state, helper);
    }
}

package controllers;

import androidx.fragment.app.k0_2;

import com.onesignal.w1_2;

public class ControllerWithActions extends BaseController {
    public ControllerWithActions(w1_2 logger, k0_2 state, ActionsHelper helper) {
        super(logger, state, helper);
    }
}

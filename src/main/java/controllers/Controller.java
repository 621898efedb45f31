package controllers;

import androidx.fragment.app.k0_2;

import com.onesignal.w1_2;

public class Controller extends BaseController {
    public Controller(w1_2 logger, k0_2 state, ActionsHelperBasic helper) {
        super(logger, state, helper);
    }
}

package controllers;

import androidx.fragment.app.k0_2;

import com.onesignal.w1_2;

import contracts.ControllerInterface;

public class BaseController implements ControllerInterface {
    public final w1_2 logger;
    public final k0_2 state;
    public final Object helper;

    public BaseController(w1_2 logger, k0_2 state, Object helper) {
        this.logger = logger;
        this.state = state;
        this.helper = helper;
    }
}

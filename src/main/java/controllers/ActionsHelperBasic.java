package controllers;

import com.onesignal.j3_2;

public class ActionsHelperBasic {
    public final j3_2 apiClient;

    public ActionsHelperBasic(j3_2 apiClient) {
        this.apiClient = apiClient;
    }
}

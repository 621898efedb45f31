package controllers;

import com.onesignal.j3_2;

public class ActionsHelper {
    public final j3_2 apiClient;

    public ActionsHelper(j3_2 apiClient) {
        this.apiClient = apiClient;
    }
}

/*
 * Holds the OneSignal API client it is given; ControllerWithActions takes it as its helper.
 */
package controllers;

import com.onesignal.OneSignalApiClient;

public class ActionsHelper {
    public final OneSignalApiClient apiClient;

    public ActionsHelper(OneSignalApiClient apiClient) {
        this.apiClient = apiClient;
    }
}

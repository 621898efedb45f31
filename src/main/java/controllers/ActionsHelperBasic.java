/*
 * Holds an API client for Controller, which takes this class as its helper.
 */
package controllers;

import com.onesignal.OneSignalApiClient;

public class ActionsHelperBasic {
    public final OneSignalApiClient apiClient;

    public ActionsHelperBasic(OneSignalApiClient apiClient) {
        this.apiClient = apiClient;
    }
}

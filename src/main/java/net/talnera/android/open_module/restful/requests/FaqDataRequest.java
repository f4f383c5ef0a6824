/*
 * Carries the user and device ids, both as strings, for the FAQ request.
 */
package net.talnera.android.open_module.restful.requests;

/**
 * Body of the FAQ call.
 */
public class FaqDataRequest {

    private String userId;
    private String deviceId;

    public FaqDataRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}

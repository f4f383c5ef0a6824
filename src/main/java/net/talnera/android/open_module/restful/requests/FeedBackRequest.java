/*
 * Holds the feedback text together with user and device ids, which this body sends as ints.
 */
package net.talnera.android.open_module.restful.requests;

/**
 * Body of the feedback call.
 */
public class FeedBackRequest {

    private int userId;
    private String message;
    private int deviceId;

    public FeedBackRequest(int userId, String message, int deviceId) {
        this.userId = userId;
        this.message = message;
        this.deviceId = deviceId;
    }
}

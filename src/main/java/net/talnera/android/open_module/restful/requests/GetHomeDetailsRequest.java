/*
 * Carries the premium and catch-up flags, the user, a page number and the device for the home rows
 * request. Every field is a string, so the flags and the number travel as text.
 */
package net.talnera.android.open_module.restful.requests;

/**
 * Body of the home rows call.
 */
public class GetHomeDetailsRequest {

    private String isPremium;
    private String isCatchup;
    private String userId;
    private String pageNo;
    private String deviceId;

    public GetHomeDetailsRequest(String isPremium, String isCatchup, String userId, String pageNo, String deviceId) {
        this.isPremium = isPremium;
        this.isCatchup = isCatchup;
        this.userId = userId;
        this.pageNo = pageNo;
        this.deviceId = deviceId;
    }
}

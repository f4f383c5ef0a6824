/*
 * Carries a type, the user, a content id, a page number and the device, all as strings, for the
 * special contents request.
 */
package net.talnera.android.open_module.restful.requests;

/**
 * Body of the special contents call.
 */
public class GetSpecialDetailsRequest {

    private String type;
    private String userId;
    private String contentId;
    private String pageNo;
    private String deviceId;

    /**
     * All five parameters are strings, so the compiler cannot catch a swapped pair.
     */
    public GetSpecialDetailsRequest(String type, String userId, String contentId, String pageNo, String deviceId) {
        this.type = type;
        this.userId = userId;
        this.contentId = contentId;
        this.pageNo = pageNo;
        this.deviceId = deviceId;
    }
}

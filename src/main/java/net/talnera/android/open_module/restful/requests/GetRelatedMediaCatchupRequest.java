/*
 * Identifies one media item, together with the user and device, for the media details request.
 * Type is the only field sent as a number.
 */
package net.talnera.android.open_module.restful.requests;

/**
 * Body of the media details call.
 */
public class GetRelatedMediaCatchupRequest {

    private String mediaId;
    private String userId;
    private String deviceId;
    private int type;

    public GetRelatedMediaCatchupRequest(String mediaId, String userId, String deviceId, int type) {
        this.mediaId = mediaId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.type = type;
    }
}

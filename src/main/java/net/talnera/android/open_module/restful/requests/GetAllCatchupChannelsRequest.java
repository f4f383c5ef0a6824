package net.talnera.android.open_module.restful.requests;

/**
 * Body of the catch-up calls; categoryId 0 asks for every channel, any other value for that channel's days.
 */
public class GetAllCatchupChannelsRequest {

    /**
     * userId is an int here, though most other bodies carry it as a string.
     */
    private int userId;
    private int type;
    private int categoryId;
    private String deviceId;

    public GetAllCatchupChannelsRequest(int userId, int type, int categoryId, String deviceId) {
        this.userId = userId;
        this.type = type;
        this.categoryId = categoryId;
        this.deviceId = deviceId;
    }
}

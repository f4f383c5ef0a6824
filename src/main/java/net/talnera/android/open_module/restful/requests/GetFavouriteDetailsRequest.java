package net.talnera.android.open_module.restful.requests;

/**
 * Body of the calls that carry only the signed-in user and device.
 */
public class GetFavouriteDetailsRequest {

    /**
     * Shared by the favourite, about and notification calls, which need nothing beyond these two
     * ids.
     */
    private String userId;
    private String deviceId;

    public GetFavouriteDetailsRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}

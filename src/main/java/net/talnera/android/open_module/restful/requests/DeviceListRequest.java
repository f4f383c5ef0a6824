package net.talnera.android.open_module.restful.requests;

/**
 * Body of the device list and logout calls.
 */
public class DeviceListRequest {

    private String userId;
    private String deviceId;
    /**
     * This is named macId here, while SignInRequest names the same kind of value macAddress.
     */
    private String macId;

    public DeviceListRequest(String userId, String deviceId, String macId) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.macId = macId;
    }
}

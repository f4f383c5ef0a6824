package net.talnera.android.open_module.restful.requests;

/**
 * Body of the sign-in call: the credentials and the device they are used from.
 */
public class SignInRequest {

    private String emailId;
    private String password;
    /**
     * The MAC address and device id go alongside the credentials; DeviceListResponse later lists
     * devices by these two values.
     */
    private String macAddress;
    private String deviceId;

    public SignInRequest(String emailId, String password, String macAddress, String deviceId) {
        this.emailId = emailId;
        this.password = password;
        this.macAddress = macAddress;
        this.deviceId = deviceId;
    }
}

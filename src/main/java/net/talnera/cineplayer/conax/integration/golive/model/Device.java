/*
 * Immutable holder whose three fields Gson writes as JSON keys.
 */
package net.talnera.cineplayer.conax.integration.golive.model;

import com.google.gson.annotations.SerializedName;

/**
 * The device sent as the JSON body of the add-device request.
 */
public class Device {

    /**
     * The annotation fixes the JSON key, so renaming the field does not change the request body.
     */
    @SerializedName("deviceId")
    public final String deviceId;

    @SerializedName("deviceType")
    public final String deviceType;

    @SerializedName("friendlyName")
    public final String friendlyName;

    public Device(String deviceId, String deviceType, String friendlyName) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.friendlyName = friendlyName;
    }
}

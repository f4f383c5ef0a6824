/*
 * Holds the device registration reply's status; success means status is exactly "ok", never null.
 */
package net.talnera.cineplayer.conax.integration.connect.model;

import com.google.gson.annotations.SerializedName;

public class AddDeviceResponse {

    @SerializedName("status")
    public String status;

    public boolean isSuccess() {
        return "ok".equals(status);
    }
}

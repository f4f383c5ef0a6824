/*
 * Holds the string Gson reads from the JSON key ottAccountId.
 */
package net.talnera.cineplayer.conax.integration.golive.model;

import com.google.gson.annotations.SerializedName;

public class AddDeviceResponse {
    @SerializedName("ottAccountId")
    public String accountId;
}

/*
 * Gson target holding the token string read from the authtoken field.
 */
package net.talnera.cineplayer.conax.integration.connect.model;

import com.google.gson.annotations.SerializedName;

public class AuthenticationToken {

    @SerializedName("authtoken")
    public String value;
}

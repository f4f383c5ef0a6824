/*
 * Holds the string Gson reads from the JSON key token.
 */
package net.talnera.cineplayer.conax.integration.golive.model;

import com.google.gson.annotations.SerializedName;

public class AuthenticationToken {
    @SerializedName("token")
    public String value;
}

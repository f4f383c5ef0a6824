/*
 * Holds a token reply whose four JSON keys follow the OAuth 2.0 token response names:
 * access_token, token_type, refresh_token and expires_in. The fields are final and set once
 * through the constructor, and Serializable lets a whole instance pass through Java serialization.
 */
package net.talnera.cineplayer.conax.integration.golive.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PortalToken implements Serializable {

    @SerializedName("expires_in")
    public final long expires_in;

    @SerializedName("access_token")
    public final String token;

    @SerializedName("token_type")
    public final String tokenType;

    @SerializedName("refresh_token")
    public final String refreshToken;

    public PortalToken(long expires_in,
                       String token,
                       String tokenType,
                       String refreshToken) {

        this.expires_in = expires_in;
        this.token = token;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
    }
}

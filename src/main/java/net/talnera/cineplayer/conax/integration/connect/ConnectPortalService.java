/*
 * Declares the three HTTP endpoints for Retrofit; each takes the operator id as a path segment,
 * and the device and token calls add account and device ids as query parameters, so all values
 * travel in the URL rather than a body.
 */
package net.talnera.cineplayer.conax.integration.connect;

import net.talnera.cineplayer.conax.integration.connect.model.AddDeviceResponse;
import net.talnera.cineplayer.conax.integration.connect.model.AuthenticationToken;
import net.talnera.cineplayer.conax.integration.connect.model.ContentList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConnectPortalService {

    @PUT("/ottAccount/device/{operator_id}")
    Call<AddDeviceResponse> addDevice(
            @Path("operator_id") String operatorId,
            @Query("accountid") String accountId,
            @Query("deviceid") String deviceId,
            @Query("devicetype") String conaxDeviceType,
            @Query("friendlyname") String deviceFriendlyName);

    @GET("/authtoken/{operator_id}")
    Call<AuthenticationToken> getToken(
            @Path("operator_id") String operatorId,
            @Query("accountid") String accountId,
            @Query("deviceid") String deviceId);

    /**
     * Returns every source; narrowing to DASH happens on the client.
     */
    @GET("/properties/{operator_id}")
    Call<ContentList> getContentList(@Path("operator_id") String operatorId);
}

/*
 * Declares the endpoints for Retrofit: a form-encoded token request under the operator uuid, then
 * device registration (a JSON body), device token and content list calls that carry no ids in the
 * URL and depend on the Authorization header the portal's interceptor adds. Paths starting with a
 * slash resolve from the host root of the base URL.
 */
package net.talnera.cineplayer.conax.integration.golive;

import net.talnera.cineplayer.conax.integration.golive.model.AddDeviceResponse;
import net.talnera.cineplayer.conax.integration.golive.model.AuthenticationToken;
import net.talnera.cineplayer.conax.integration.golive.model.ContentList;
import net.talnera.cineplayer.conax.integration.golive.model.Device;
import net.talnera.cineplayer.conax.integration.golive.model.PortalToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GoLivePortalService {

    /**
     * Header name the portal's interceptor uses when attaching the login token.
     */
    final class RequestHeaders {
        public static final String AUTHORIZATION = "Authorization";
    }

    @FormUrlEncoded
    @POST("/oauth/{operator_uuid}/token")
    Call<PortalToken> login(
            @Path("operator_uuid") String operatorUuid,
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("scope") String scope);

    @POST("/api/devices")
    Call<AddDeviceResponse> addDevice(@Body Device device);

    @GET("/api/devices/token")
    Call<AuthenticationToken> authenticationToken();

    @GET("/api/devices/onDemandContent")
    Call<ContentList> getContentList();
}

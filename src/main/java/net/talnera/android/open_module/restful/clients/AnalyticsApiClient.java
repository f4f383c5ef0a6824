package net.talnera.android.open_module.restful.clients;

import net.talnera.android.open_module.restful.requests.ReportHeartBeatRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Analytics endpoints, relative to the API base URL. A heartbeat is answered with no body.
 */
public interface AnalyticsApiClient {

    /**
     * Void tells Retrofit to discard any body, so only the HTTP status is left to check.
     */
    @POST("reportHeartBeat")
    Call<Void> reportHeartBeatToServer(@Body ReportHeartBeatRequest request);
}

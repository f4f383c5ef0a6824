/*
 * Reports a playback heartbeat for a user and media item to the analytics API. reportHeartBeat
 * reads the device id that sign-in stored in the user preferences and turns the numeric user and
 * media ids into strings. It builds the request and hands the Retrofit call to a handler for
 * responses without a body. Only a successful call reaches the optional callback, with a null
 * result; the error and connectivity branches do nothing.
 */
package net.talnera.android.open_module.entity.services;

import net.talnera.android.open_module.entities.UserEntity;
import net.talnera.android.open_module.entity.services.base.ServiceBase;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.clients.AnalyticsApiClient;
import net.talnera.android.open_module.restful.requests.ReportHeartBeatRequest;
import net.talnera.android.webservicemodule.webengine.ApiCallHandlerForEmptyResponse;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class HeartBeatEntityService extends ServiceBase {

    /**
     * Created once per service instance from the shared default web client engine, so every
     * heartbeat from this instance goes through the same API point.
     */
    AnalyticsApiClient analyticsApiClient = WebClientEngine.getDefault().createApiPoint(AnalyticsApiClient.class);

    @Override
    public void deleteInActiveEntries() {

    }

    public void deleteAllEntries() {

    }

    public void reportHeartBeat( UserEntity user, int requestCode, String videoType,int mediaId, String heartbeatDuration, String heartbeatTime, String playstatus, OnRequestProcessedCallback<?> callback     ) {

        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // The user must be non-null, since its id is read here; both ids are sent as their decimal
        // strings, so media id 42 becomes "42".
        ReportHeartBeatRequest request = new ReportHeartBeatRequest(String.valueOf(user.getId()),deviceId,videoType,String.valueOf(mediaId),heartbeatDuration,heartbeatTime,playstatus);
        Call<Void> responseBodyCall = analyticsApiClient.reportHeartBeatToServer(request);

        new ApiCallHandlerForEmptyResponse()
                .callApi(responseBodyCall, new ApiCallHandlerForEmptyResponse.OnApiCallResponse() {
                    @Override
                    public void onSuccess() {
                        // The callback may be null; on success it gets the caller's request code
                        // and a null result, because the response carries no body.
                        if (callback != null)
                            callback.onRequestCompleted(requestCode, null);
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }

                    @Override
                    public void onInternetFailure(String errorMessage) {

                    }
                });
    }
}

/*
 * Implements the portal contract over a Retrofit client to one fixed service, shared as a single
 * instance created at class load. addDevice and getContentList enqueue asynchronous calls and map
 * the reply onto the caller's PortalCallback, sending a non-2xx reply through reportError and a
 * transport failure to onNetworkError; getAuthenticationToken instead blocks and throws. Every
 * request carries the same operator id, and the device and token requests also carry the account
 * id from ConnectPortalSettings; no login state is kept between calls.
 */
package net.talnera.cineplayer.conax.integration.connect;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.talnera.cineplayer.conax.device.DrmDeviceInformation;
import net.talnera.cineplayer.conax.integration.Portal;
import net.talnera.cineplayer.conax.integration.connect.model.AddDeviceResponse;
import net.talnera.cineplayer.conax.integration.connect.model.AuthenticationToken;
import net.talnera.cineplayer.conax.integration.connect.model.ContentList;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConnectPortal implements Portal {

    private static final String TAG = "ConnectPortal";

    /**
     * Built eagerly, so the base URL property is read once, when the class loads; setting it later
     * has no effect.
     */
    private static final ConnectPortal INSTANCE = new ConnectPortal();

    public static ConnectPortal getInstance() {
        return INSTANCE;
    }

    @NonNull
    private final ConnectPortalService portalService;

    private ConnectPortal() {
        // The connect.portal.url system property overrides the default base URL. Because the
        // service paths start with a slash, Retrofit resolves them from the host root, so any path
        // in this URL is dropped.
        portalService = createService(System.getProperty("connect.portal.url", "https://connect.conax.com:8074/"));
    }

    private ConnectPortalService createService(String baseUrl) {
        // Allows up to 60 seconds each to connect and to wait between reads before a call fails as
        // a network error.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build();

        return retrofit.create(ConnectPortalService.class);
    }

    @Override
    public void login(@NonNull String username,
                      @NonNull String password,
                      @NonNull DrmDeviceInformation drmDeviceInformation,
                      @NonNull PortalCallback<Void> callback) {
        // Sends no request, ignores its arguments and keeps no state; success is reported
        // synchronously on the caller's thread, inside this call.
        callback.onSuccess(null);
    }

    @Override
    public void addDevice(@NonNull DrmDeviceInformation drmDeviceInformation,
                          @NonNull final PortalCallback<Void> callback) {
        String conaxDeviceType = drmDeviceInformation.getDeviceType();
        Log.d(TAG, "Using Conax device type " + conaxDeviceType);

        String deviceFriendlyName = drmDeviceInformation.getDeviceFriendlyName();
        Log.d(TAG, "Using device friendly name " + deviceFriendlyName);

        String conaxDeviceId = drmDeviceInformation.getDeviceId();
        Log.d(TAG, "Using Conax device id " + conaxDeviceId);

        // The device id, type and friendly name go as query parameters of a PUT; only the HTTP
        // status of the reply is used, not its body.
        final Call<AddDeviceResponse> call =
                portalService.addDevice(
                        "DWAN1",
                        ConnectPortalSettings.ACCOUNT_ID,
                        conaxDeviceId,
                        conaxDeviceType,
                        deviceFriendlyName);

        call.enqueue(new Callback<AddDeviceResponse>() {
            @Override
            public void onResponse(Call<AddDeviceResponse> call, Response<AddDeviceResponse> response) {
                // Any 2xx status counts as success, whatever the body's status field holds.
                if (response.isSuccessful()) {
                    callback.onSuccess(null);
                } else {
                    reportError(callback, response);
                }
            }

            @Override
            public void onFailure(Call<AddDeviceResponse> call, Throwable t) {
                callback.onNetworkError(t);
            }
        });
    }

    @Override
    public String getAuthenticationToken(@NonNull DrmDeviceInformation drmDeviceInformation) throws IOException {
        String conaxDeviceId = drmDeviceInformation.getDeviceId();
        Log.d(TAG, "Using Conax device id " + conaxDeviceId);

        final Call<AuthenticationToken> call = portalService.getToken(
                "DWAN1",
                ConnectPortalSettings.ACCOUNT_ID,
                conaxDeviceId);
        // Throws IOException on network failure, and on a non-2xx reply with the server's code and
        // message.
        Response<AuthenticationToken> response = call.execute();
        // The error body is read into the exception message; e.g. a 403 with body denied yields
        // "Token request failed: 403 denied".
        if (!response.isSuccessful()) {
            throw new IOException("Token request failed: " + response.code() + " " + response.errorBody().string());
        }
        // Returns the authtoken field, which Gson leaves null if the JSON lacks it.
        return response.body().value;
    }

    @Override
    public void getContentList(@NonNull final PortalCallback<List<? extends Content>> callback) {
        final Call<ContentList> call = portalService.getContentList("DWAN1");
        call.enqueue(new Callback<ContentList>() {
            @Override
            public void onResponse(Call<ContentList> call, Response<ContentList> response) {
                if(response.isSuccessful()) {
                    // Only DASH entries reach the caller; see ContentList.getItems.
                    callback.onSuccess(response.body().getItems());
                } else {
                    reportError(callback, response);
                }
            }

            @Override
            public void onFailure(Call<ContentList> call, Throwable throwable) {
                callback.onNetworkError(throwable);
            }
        });
    }

    /**
     * Shared by both asynchronous calls: passes the HTTP status and the error body text; if
     * reading the body fails the message stays null but the code is still reported.
     */
    private void reportError(@NonNull PortalCallback<?> callback, Response<?> response) {
        String message = null;
        try {
            message = response.errorBody().string();
        } catch (IOException e) {
            /* ignore */
        }

        callback.onServiceError(response.code(), message);
    }
}

/*
 * Implements the portal contract over a Retrofit client whose OkHttp interceptor signs requests
 * with a token kept on the shared instance. login posts the credentials as a password grant and,
 * on a 2xx reply, stores the returned PortalToken; from then on the interceptor adds an
 * Authorization header to every request this client sends, so addDevice, getAuthenticationToken
 * and getContentList need a successful login first or they go out without it. Asynchronous calls
 * report through PortalCallback, with non-2xx replies going via reportError, while
 * getAuthenticationToken blocks and throws.
 */
package net.talnera.cineplayer.conax.integration.golive;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.talnera.cineplayer.conax.device.DrmDeviceInformation;
import net.talnera.cineplayer.conax.integration.Portal;
import net.talnera.cineplayer.conax.integration.golive.model.AddDeviceResponse;
import net.talnera.cineplayer.conax.integration.golive.model.AuthenticationToken;
import net.talnera.cineplayer.conax.integration.golive.model.ContentList;
import net.talnera.cineplayer.conax.integration.golive.model.Device;
import net.talnera.cineplayer.conax.integration.golive.model.PortalToken;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GoLivePortal implements Portal {
    private static final String TAG = "GoLivePortal";

    /**
     * Created at class load with the base URL setting and a fixed operator uuid; all callers share its token
     * state.
     */
    private static final GoLivePortal INSTANCE = new GoLivePortal(System.getProperty("golive.portal.url", GoLivePortalSettings.TEST_PORTAL_BASE_URL), GoLivePortalSettings.OPERATOR_UUID);

    public static GoLivePortal getInstance() {
        return INSTANCE;
    }

    /**
     * Used only as the path segment of the login URL.
     */
    private final String operatorUuid;

    @NonNull
    private final GoLivePortalService portalService;

    /**
     * Null until the first successful login; replaced by each later one and never cleared.
     */
    @Nullable
    private PortalToken portalToken;

    private GoLivePortal(String baseUrl, String operatorUuid) {
        portalService = createRetrofitService(baseUrl);
        this.operatorUuid = operatorUuid;
    }

    private GoLivePortalService createRetrofitService(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Every request through portalService, login included, passes through
        // AuthenticationInterceptor.
        builder.addInterceptor(new AuthenticationInterceptor());
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        final OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(GoLivePortalService.class);
    }

    @Override
    public void login(@NonNull String username,
                      @NonNull String password,
                      @NonNull DrmDeviceInformation drmDeviceInformation,
                      @NonNull final PortalCallback<Void> callback) {
        // Form fields: grant_type is fixed to "password" and the device id is sent in the scope
        // field.
        final Call<PortalToken> call =
                portalService.login(operatorUuid, "password", username, password, drmDeviceInformation.getDeviceId());
        call.enqueue(new Callback<PortalToken>() {
            @Override
            public void onResponse(Call<PortalToken> call, Response<PortalToken> response) {
                if (response.isSuccessful()) {
                    // Stored before notifying the caller, so requests started from onSuccess
                    // already carry the token.
                    portalToken = response.body();
                    callback.onSuccess(null);
                } else {
                    reportError(callback, response);
                }
            }

            @Override
            public void onFailure(Call<PortalToken> call, Throwable t) {
                callback.onNetworkError(t);
            }
        });
    }

    /**
     * Passes the HTTP status and the error body text to the callback; a failed body read leaves
     * the message null while the code is still reported.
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

    @Override
    public void addDevice(@NonNull DrmDeviceInformation drmDeviceInformation,
                          @NonNull final PortalCallback<Void> callback) {
        // Sent as a JSON body built from the device's id, type and friendly name; only the reply's
        // status is checked, not its body.
        final Device device = new Device(
                drmDeviceInformation.getDeviceId(),
                drmDeviceInformation.getDeviceType(),
                drmDeviceInformation.getDeviceFriendlyName());

        final Call<AddDeviceResponse> call = portalService.addDevice(device);
        call.enqueue(new Callback<AddDeviceResponse>() {
            @Override
            public void onResponse(Call<AddDeviceResponse> call, Response<AddDeviceResponse> response) {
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
        // Blocks until answered and relies on the interceptor to attach the login token. A non-2xx
        // reply is thrown as an IOException with the server's code and message.
        Response<AuthenticationToken> response = portalService.authenticationToken().execute();
        // Because execute() runs on the calling thread, this must be called off the Android main
        // thread.
        if (!response.isSuccessful()) {
            throw new IOException("Token request failed: " + response.code() + " " + response.errorBody().string());
        }
        return response.body().value;
    }

    @Override
    public void getContentList(@NonNull final PortalCallback<List<? extends Content>> callback) {
        final Call<ContentList> call = portalService.getContentList();
        call.enqueue(new Callback<ContentList>() {
            @Override
            public void onResponse(Call<ContentList> call, Response<ContentList> response) {
                // Retrofit on Android delivers this callback on the main thread, as no other
                // callback executor is set.
                if(response.isSuccessful()) {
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
     * An inner class, so it reads the portal's current token afresh for each request.
     */
    private class AuthenticationInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // Before any login, requests go out unchanged, with no Authorization header.
            if (portalToken == null) {
                return chain.proceed(chain.request());
            }

            Request original = chain.request();
            // header() replaces any existing Authorization value; e.g. tokenType Bearer and token
            // abc give "Bearer abc".
            final Request request = original.newBuilder()
                    .header(GoLivePortalService.RequestHeaders.AUTHORIZATION,
                            portalToken.tokenType + " " + portalToken.token)
                    .method(original.method(), original.body())
                    .build();

            return chain.proceed(request);
        }
    }
}

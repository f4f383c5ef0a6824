/*
 * Keeps one process-wide poller that fetches the scrolling notification for the stored user and
 * device. It saves the notification's status and message in the user preferences and hands them to
 * a single listener. The poll runs as a Runnable on a main-looper Handler. Each run sends the
 * request and then posts itself again after NOTIFICATION_INTERVAL, so once
 * scheduleNotificationCall starts it, nothing in this class stops the polling. Setting a new
 * listener replaces the previous one.
 */
package net.talnera.android.open_module.entity.services.utils;

import android.os.Handler;
import android.os.Looper;

import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.clients.MediaApiClient;
import net.talnera.android.open_module.restful.requests.GetFavouriteDetailsRequest;
import net.talnera.android.open_module.restful.responses.NotificationResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

/**
 * Polls the server for the scrolling notification, stores it in the user preferences and tells
 * the one registered listener.
 */
public class ScrollNotificationManager {

    /**
     * 5 × 60 × 1000 ms = 300000 ms, that is five minutes between polls.
     */
    private static final long NOTIFICATION_INTERVAL = 5 * 60 * 1000;
    private static ScrollNotificationManager scrollNotificationManager;

    /**
     * Bound to the main looper, so each poll starts on the main thread, whichever thread called
     * scheduleNotificationCall.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NotificationUpdate notificationUpdate;
    private final Runnable notificationCall = new Runnable() {
        @Override
        public void run() {
            getNotificationFromServer();
        }
    };

    /**
     * Synchronized so two threads asking at once still end up sharing one instance.
     */
    public static synchronized ScrollNotificationManager getInstance() {
        if (scrollNotificationManager == null) {
            scrollNotificationManager = new ScrollNotificationManager();
        }
        return scrollNotificationManager;
    }

    public void setNotificationUpdate(NotificationUpdate notificationUpdate) {
        this.notificationUpdate = notificationUpdate;
    }

    /**
     * Asks now and then every NOTIFICATION_INTERVAL; a call already pending is replaced.
     */
    public void scheduleNotificationCall() {
        // Removing the pending call first keeps a single chain; without it, each schedule call
        // would start another five-minute loop.
        handler.removeCallbacks(notificationCall);
        handler.post(notificationCall);
    }

    private void getNotificationFromServer() {
        // The user id and device id are read fresh on every poll, so a change in preferences takes
        // effect at the next poll.
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        MediaApiClient mediaApiClient = WebClientEngine.getDefault().createApiPoint(MediaApiClient.class);
        Call<NotificationResponse> call = mediaApiClient.getNotificationFromServer(new GetFavouriteDetailsRequest(userId, currentDeviceId));
        ApiCallHandler<NotificationResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<NotificationResponse>() {
            @Override
            public void onSuccess(NotificationResponse notificationResponse) {
                // Stored before the listener is told, so a screen created later can read the last
                // notification from preferences.
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setNotificationStatus(notificationResponse.isStatus());
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setNotificationMessage(notificationResponse.getMessage());
                if (notificationUpdate != null) {
                    notificationUpdate.onNotification(notificationResponse.isStatus(), notificationResponse.getMessage());
                }
            }

            @Override
            public void onError(Call<NotificationResponse> call, String msg) {
            }

            @Override
            public void onInternetFailure(String msg) {
            }
        });
        // Re-posted right after the request is sent, not when it answers, so the next poll comes
        // five minutes later whether the call succeeds, fails or is still in flight.
        handler.postDelayed(notificationCall, NOTIFICATION_INTERVAL);
    }

    /**
     * Told of each notification the server answers with.
     */
    public interface NotificationUpdate {
        void onNotification(boolean status, String message);
    }
}

/*
 * Drives the launcher screen through a single callback that serves three kinds of request: the
 * media list, counter details and logout. onRequestCompleted tells them apart by request code:
 * 23223 stores counter credentials in the user preferences, 2332 clears those preferences and logs
 * out, and any other code is treated as media and passed to the home adapter. Each failure or
 * network error hides the progress bar and shows an error whatever the request.
 */
package com.mobile.root.anandmediamobile.presenters.activity;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.implementation.activity.LauncherActivityIView;

import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.GetCounterResponse;

public class LaunchActivityPresenter implements OnRequestProcessedCallback<Object> {

    /**
     * Checked in onRequestCompleted to pick the counter-details branch.
     */
    private static int REQUEST_CODE_COUNTER_DETAILS = 23223;
    private LauncherActivityIView launcherActivityIView;

    public LaunchActivityPresenter(LauncherActivityIView launcherActivityIView) {
        this.launcherActivityIView = launcherActivityIView;
    }

    public void loadMediaFromServer() {
        // The progress bar shown here is hidden only by the media branch of onRequestCompleted or
        // by the failure callbacks.
        launcherActivityIView.progressBarStatus(true);
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        // Request code 111 matches neither the counter nor the logout code, so its reply lands in
        // the final else branch.
        mediaEntityServices.getMediaFromServer(111,this);
    }

    @Override
    public void onRequestCompleted(int requestCode, Object response) {
        if(requestCode == REQUEST_CODE_COUNTER_DETAILS){
            GetCounterResponse getCounterResponse = (GetCounterResponse) response;
            // A null reply skips all three preference writes.
            if(response != null) {
                if (getCounterResponse.getUserName() != null) {
                    // Stored as the String.valueOf text of the returned value. A null field leaves
                    // the stored value unchanged.
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setContentUserName(String.valueOf(getCounterResponse.getUserName()));
                }
                if(getCounterResponse.getPassword() != null ) {
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setContentPassword(String.valueOf(getCounterResponse.getPassword()));
                }
                // The content flag is written on every non-null reply, unlike the two null-checked
                // credentials above.
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setIsContent(getCounterResponse.isContent());
                }
        }else if(requestCode == 2332){
            // The preferences are cleared before the view is told to log out, so the view already
            // sees the cleared state.
            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
            launcherActivityIView.logoutCall();
        }else {
            launcherActivityIView.progressBarStatus(false);
            // The reply is passed through as an Object; the view decides what to do with it.
            launcherActivityIView.setHomeAdapter(response);
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String extraInfo) {
        launcherActivityIView.progressBarStatus(false);
        // The second argument is false for server failures and true for network failures.
        launcherActivityIView.showErrorMessage(extraInfo, false);
    }

    @Override
    public void onInternetFailed(int requestCode) {
        launcherActivityIView.progressBarStatus(false);
        launcherActivityIView.showErrorMessage(MyApplication.getInstance().getString(R.string.check_network),true);
    }

    public void loadUserDetailOnDrawer() {
        launcherActivityIView.setUserInfoInDrawer();
    }

    public void getCounterDetails() {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.getCounterDetails(REQUEST_CODE_COUNTER_DETAILS,this);
    }

    public void logoutFromServer() {
        // The ids are stored as strings at sign-in. Integer.parseInt turns "42" into 42 and throws
        // a NumberFormatException if a value is missing or not numeric.
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.logoutFromServer(2332,Integer.parseInt(userId),Integer.parseInt(deviceId),this);

    }
}

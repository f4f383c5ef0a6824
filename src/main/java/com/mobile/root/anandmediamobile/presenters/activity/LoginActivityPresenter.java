/*
 * Signs a user in: it checks the email and password typed into the view, then sends a sign-in
 * request. The reply is routed by its response code and device-limit flag. A successful sign-in
 * saves the user details into the user preferences and reports success. A full device limit opens
 * the device list, and anything else shows a failure message. Each reply path hides the progress
 * dialog before calling the view.
 */
package com.mobile.root.anandmediamobile.presenters.activity;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.implementation.activity.LoginActivityIView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.SignInResponse;

public class LoginActivityPresenter implements OnRequestProcessedCallback<Object> {

    /**
     * Passed with the sign-in request. onRequestCompleted does not check it and treats every
     * completed reply as a SignInResponse.
     */
    public static int REQUEST_CODE_SIGNIN = 172;

    /**
     * Compared with equalsIgnoreCase, so "sc101" also counts as success.
     */
    public static final String SUCCESS_CODE = "SC101";
    private LoginActivityIView loginActivityIView;

    public LoginActivityPresenter(LoginActivityIView loginActivityIView) {
        this.loginActivityIView = loginActivityIView;
    }

    @Override
    public void onRequestCompleted(int requestCode, Object response) {
        SignInResponse signinResponse = (SignInResponse) response;
        // Routing: a success code with the limit not exceeded saves details and succeeds. Any
        // other case goes to the device list if the limit is exceeded and shows a failure
        // otherwise. A null code follows the same rule as a non-success code.
        if(signinResponse.getResponseCode() != null) {
            if (signinResponse.getResponseCode().equalsIgnoreCase(SUCCESS_CODE)) {
                if (!signinResponse.isDeviceLimitExceed()) {
                    // Ids are stored with String.valueOf. LaunchActivityPresenter.logoutFromServer
                    // later parses userId and deviceId back with Integer.parseInt.
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserId(String.valueOf(signinResponse.getUserDetails().getId()));
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setDeviceId(String.valueOf(signinResponse.getUserDetails().getDeviceId()));
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setEmailId(signinResponse.getUserDetails().getEmailId());
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setPhone(signinResponse.getUserDetails().getMobileNumber());
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setCountry(signinResponse.getUserDetails().getCountry());
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setPackageInfo(String.valueOf(signinResponse.getUserDetails().getPackId()));
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserName(signinResponse.getUserDetails().getFirstName());
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setSubscriberId(signinResponse.getUserDetails().getSubscriberId());
                    loginActivityIView.showProgressDialog(false);
                    loginActivityIView.onSuccessfullyRegistered();
                } else {
                    loginActivityIView.showProgressDialog(false);
                    // On the device-list path the user details are passed on but not saved to
                    // preferences.
                    loginActivityIView.onRedirectToDeviceList(signinResponse.getUserDetails());
                }
            } else {
                if (signinResponse.isDeviceLimitExceed()) {
                    loginActivityIView.showProgressDialog(false);
                    loginActivityIView.onRedirectToDeviceList(signinResponse.getUserDetails());
                } else {
                    loginActivityIView.showProgressDialog(false);
                    loginActivityIView.onFailedRegistered("Sorry something went wrong, please try again1");
                }
            }
        }else{
            if (signinResponse.isDeviceLimitExceed()) {
                loginActivityIView.showProgressDialog(false);
                loginActivityIView.onRedirectToDeviceList(signinResponse.getUserDetails());
            } else {
                loginActivityIView.showProgressDialog(false);
                loginActivityIView.onFailedRegistered("Sorry something went wrong, please try again");
            }
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String extraInfo) {
        loginActivityIView.showProgressDialog(false);
        // The server's failure text goes to the view unchanged.
        loginActivityIView.onFailedRegistered(extraInfo);

    }

    @Override
    public void onInternetFailed(int requestCode) {
        loginActivityIView.showProgressDialog(false);
        loginActivityIView.onFailedRegistered("No network connection");

    }

    public void getSignintoApp() {

        // Checks run in order and the first failure sets its error and stops. For example, a
        // filled email with password "abc" passes the empty check, then fails length 3 < 5, shows
        // the minimum-length error and sends no request.
        String email= loginActivityIView.getEmail();
        String password = loginActivityIView.getPassword();
        // Comparing with "" works like isEmpty. Values from the view are already trimmed, so
        // spaces-only input counts as empty.
        if(email.equalsIgnoreCase("")){
            loginActivityIView.setError(OpenApplication.getAppContext().getString(R.string.enter_email));
        }else if(password.equalsIgnoreCase("")){
            loginActivityIView.setError(OpenApplication.getAppContext().getString(R.string.enter_password));

        }else if(password.length()<5){
            loginActivityIView.setError(OpenApplication.getAppContext().getString(R.string.enter_min_password));
        }else if(!isValidPassword(password)){
            loginActivityIView.setError(OpenApplication.getAppContext().getString(R.string.password_error));
        }else {
            // The progress dialog is shown only when a request is actually sent. Each callback
            // above hides it.
            loginActivityIView.showProgressDialog(true);
            UserEntityServices userEntityService = new UserEntityServices();
            userEntityService.signInUser(REQUEST_CODE_SIGNIN,email,password,this);
        }
    }

    // Patterns are compiled and matched, but every password is accepted.
    private boolean isValidPassword(final String password) {

        Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE);
        Pattern.compile("[A-Z ]");
        Pattern.compile("[a-zA-Z ]");
        final Pattern p = Pattern.compile("[a-z ]");
        Pattern.compile("[0-9 ]");

        p.matcher(password).find();

        return true;

    }

    private boolean isValidMail(String email) {
        boolean check;
        Pattern p;
        Matcher m;
        String EMAIL_STRING="^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        p = Pattern.compile(EMAIL_STRING);
        m = p.matcher(email);
        check = m.matches();
        return check;
    }
}

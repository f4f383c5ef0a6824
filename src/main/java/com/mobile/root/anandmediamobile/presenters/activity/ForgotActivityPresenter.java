/*
 * Runs the two-step password reset. sendotp checks the email and requests an OTP; setNewPassword
 * checks the new password and submits it with the saved email and OTP. Both requests report back
 * to this object, and onRequestCompleted tells them apart by request code. After the first reply
 * it stores the OTP and moves the view to the password form; after the second it leaves the
 * screen. setNewPassword relies on a successful sendotp first, because the email and OTP fields
 * are filled only there.
 */
package com.mobile.root.anandmediamobile.presenters.activity;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.implementation.activity.ForgotPasswordIView;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.restful.responses.ForgotPasswordResponse;
import net.talnera.android.open_module.restful.responses.NewPasswordResponse;

/**
 * Presenter for the forgot-password screen: asks the server for an OTP for the email, then sends
 * the new password with that OTP.
 */
public class ForgotActivityPresenter implements OnRequestProcessedCallback<Object> {

    private ForgotPasswordIView forgotPasswordIView;
    /**
     * Saved only when the OTP request is sent, so setNewPassword submits the address the OTP was
     * requested for even if the field changes later.
     */
    private String email;
    /**
     * Set from the first successful OTP response and null until then.
     */
    private String otp;

    public ForgotActivityPresenter(ForgotPasswordIView forgotPasswordIView) {
        this.forgotPasswordIView = forgotPasswordIView;
    }

    public void sendotp() {
        String email = forgotPasswordIView.getEmail();
        // Only the empty string is rejected, so whitespace passes; getEmail must not return null.
        if (email.equalsIgnoreCase("")) {
            forgotPasswordIView.showError(OpenApplication.getAppContext().getString(R.string.enter_email));
        } else {
            this.email = email;
            forgotPasswordIView.showProgressLoading(true);
            new UserEntityServices().sendOtpToServer(ForgotPasswordActivity.FORGOT_PASSWORD_REQUEST_CODE, email, this);
        }
    }

    public void setNewPassword() {
        String password = forgotPasswordIView.getNewPassword();
        String confirmPassword = forgotPasswordIView.getConfirmPassword();
        if (password.equalsIgnoreCase("")) {
            forgotPasswordIView.showError(OpenApplication.getAppContext().getString(R.string.enter_password));
        } else if (password.length() < 5) {
            forgotPasswordIView.showError(OpenApplication.getAppContext().getString(R.string.enter_min_password));
        } else if (!password.equals(confirmPassword)) {
            forgotPasswordIView.showError(OpenApplication.getAppContext().getString(R.string.password_mismatch));
        } else {
            forgotPasswordIView.showProgressLoading(true);
            new UserEntityServices().setNewPasswordToServer(ForgotPasswordActivity.NEW_PASSWORD_REQUEST_CODE, email, otp, password, this);
        }
    }

    @Override
    public void onRequestCompleted(int requestCode, Object response) {
        // Progress is hidden before branching, so every outcome ends the loader, including an
        // unknown request code.
        forgotPasswordIView.showProgressLoading(false);
        if (requestCode == ForgotPasswordActivity.FORGOT_PASSWORD_REQUEST_CODE) {
            ForgotPasswordResponse forgotPasswordResponse = (ForgotPasswordResponse) response;
            // The response code is compared case-insensitively with the shared success code; any
            // other code shows the server's error message.
            if (LoginActivityPresenter.SUCCESS_CODE.equalsIgnoreCase(forgotPasswordResponse.getResponseCode())) {
                otp = forgotPasswordResponse.getOtp();
                forgotPasswordIView.showOTPDialog(otp);
                forgotPasswordIView.showMessage(forgotPasswordResponse.getMessage());
                // Hiding the email form shows the new-password form under it.
                forgotPasswordIView.showSlidingView(false);
            } else {
                forgotPasswordIView.onFailedRegistered(forgotPasswordResponse.getErrorMessage());
            }
        } else if (requestCode == ForgotPasswordActivity.NEW_PASSWORD_REQUEST_CODE) {
            NewPasswordResponse newPasswordResponse = (NewPasswordResponse) response;
            if (LoginActivityPresenter.SUCCESS_CODE.equalsIgnoreCase(newPasswordResponse.getResponseCode())) {
                forgotPasswordIView.showMessage(newPasswordResponse.getMessage());
                forgotPasswordIView.switchActivity();
            } else {
                forgotPasswordIView.onFailedRegistered(newPasswordResponse.getErrorMessage());
            }
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String extraInfo) {
        forgotPasswordIView.showProgressLoading(false);
        forgotPasswordIView.onFailedRegistered(extraInfo);
    }

    @Override
    public void onInternetFailed(int requestCode) {
        forgotPasswordIView.showProgressLoading(false);
        forgotPasswordIView.onFailedRegistered(OpenApplication.getAppContext().getString(R.string.check_network));
    }
}

/*
 * Screen operations ForgotActivityPresenter calls: reading the email and the two password fields,
 * and showing progress, the OTP, messages, errors and the next screen.
 */
package com.mobile.root.anandmediamobile.implementation.activity;

/**
 * View side of ForgotActivityPresenter.
 */
public interface ForgotPasswordIView {
    String getEmail();

    String getNewPassword();

    String getConfirmPassword();

    void showProgressLoading(boolean flag);

    void showOTPDialog(String otp);

    void showError(String message);

    void showMessage(String message);

    void showSlidingView(boolean flag);

    void switchActivity();

    void onFailedRegistered(String message);
}

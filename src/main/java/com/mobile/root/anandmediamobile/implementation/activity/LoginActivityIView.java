/*
 * Sign-in screen operations: reading the email and password, showing errors and progress, and
 * reporting success, failure or a redirect to the user's device list.
 */
package com.mobile.root.anandmediamobile.implementation.activity;

import net.talnera.android.open_module.entities.UserEntity;

/**
 * View side of LoginActivityPresenter.
 */
public interface LoginActivityIView {
    String getEmail();

    String getPassword();

    void setError(String message);

    void showProgressDialog(boolean flag);

    void onSuccessfullyRegistered();

    void onFailedRegistered(String message);

    void onRedirectToDeviceList(UserEntity userDetails);
}

/*
 * Callbacks LaunchActivity implements: progress, the media response, errors with a network flag,
 * sign-out and the drawer's user details.
 */
package com.mobile.root.anandmediamobile.implementation.activity;

/**
 * View side of LaunchActivityPresenter.
 */
public interface LauncherActivityIView {
    void progressBarStatus(boolean flag);

    void setHomeAdapter(Object response);

    void showErrorMessage(String message, boolean isNetworkError);

    void logoutCall();

    void setUserInfoInDrawer();
}

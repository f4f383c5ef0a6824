/*
 * Player screen operations: starting playback or the media pager, reporting missing media,
 * failures and network loss, signing out, passing the DRM token, marking a favourite and supplying
 * a Context.
 */
package com.mobile.root.anandmediamobile.implementation.activity;

import android.content.Context;

import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

/**
 * View side of MediaPlayerActivityPresenter.
 */
public interface MediaPlayerActivityIView {
    void showToastMessage(String message);

    void finishThisActivity();

    void initiateCinePlayer(MediaEntity mediaEntity);

    void initiateViewPager(List<MediaEntity> mediaEntityList);

    void noMediaFound();

    void onFail(String message);

    void logoutCall();

    void onNetworkFail();

    void hideProgressBar();

    void setDRMtoken(String actionToken);

    void setFavoriteFlag();

    Context getActivity();
}

/*
 * Callbacks HomeFragmentPresenter uses to hand each response type to the screen being shown. They
 * cover the catch-up overview and per-channel catch-up, the favourite, special and media lists,
 * and the premium pages. setProgressbar is called first on every presenter callback, and
 * reDirectToSignIn is called whenever the session is over.
 */
package com.mobile.root.anandmediamobile.implementation.fragment;

import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;

/**
 * View side of HomeFragmentPresenter, shared by the home, category, catch-up, movie and premium
 * screens.
 */
public interface HomeFragmentIView {
    void addCatchUp(GetAllCatchupResponse getAllCatchupResponse);

    void addSecondCatchup(GetAllCatchupChannelResponse getAllCatchupChannelResponse);

    void onInternetFailed();

    void showMessage(String message);

    void reDirectToSignIn();

    void setProgressbar();

    void setFavouriteAdapeter(FavouriteResponse favouriteResponse);

    void setSpecialAdapeter(FavouriteResponse favouriteResponse);

    /**
     * HomeFragmentPresenter passes isLiveTV as true for the home list and false for movies, and
     * always passes isShowMoreScreen as false.
     */
    void setMediaAdapter(FavouriteResponse favouriteResponse, boolean isShowMoreScreen, boolean isLiveTV);

    void setPremiumAdapter(SearchResponse searchResponse);

    void setPremiumAdapterAll(SearchResponse searchResponse);
}

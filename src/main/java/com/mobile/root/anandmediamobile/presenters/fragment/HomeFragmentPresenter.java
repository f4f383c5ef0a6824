/*
 * Starts the list requests for the home, movie, favourite, special, premium and catch-up screens
 * and routes each reply to the matching HomeFragmentIView callback. Each load method creates a new
 * MediaEntityServices and tags its request with a distinct code, so a single onRequestCompleted
 * can cast the response to the right type. On every outcome the progress bar is updated first. A
 * session-out code, or a response flagged as logged out, sends the user to sign-in instead of
 * showing data. Failures pass the service's text or a network-failure notice to the view.
 */
package com.mobile.root.anandmediamobile.presenters.fragment;

import com.mobile.root.anandmediamobile.implementation.fragment.HomeFragmentIView;

import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;

/**
 * Presenter for the home, category, catch-up, movie and premium screens; one callback handles
 * every request, told apart by request code.
 */
public class HomeFragmentPresenter implements OnRequestProcessedCallback<Object> {

    /**
     * Operation code sent with every movie request, so callers never supply it.
     */
    private static final String OPCODE_MOVIES = "OP2049";
    /**
     * A request completing with code 0 means the session was ended on another device.
     */
    private static final int REQUEST_CODE_SESSION_OUT = 0;
    /**
     * These codes must stay distinct from each other and from REQUEST_CODE_SESSION_OUT, because
     * onRequestCompleted picks the response type from the code alone.
     */
    private static final int REQUEST_CODE_HOME = 7101;
    private static final int REQUEST_CODE_MOVIE = 7102;
    private static final int REQUEST_CODE_FAVOURITE = 7103;
    private static final int REQUEST_CODE_SPECIAL = 7104;
    private static final int REQUEST_CODE_PREMIUM = 7105;
    private static final int REQUEST_CODE_PREMIUM_MORE = 7106;
    private static final int REQUEST_CODE_CATCHUP = 7107;
    private static final int REQUEST_CODE_CATCHUP_CHANNEL = 7108;

    private HomeFragmentIView homeFragmentIView;

    public HomeFragmentPresenter(HomeFragmentIView homeFragmentIView) {
        this.homeFragmentIView = homeFragmentIView;
    }

    public void loadDataFromServer(String pageNo) {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        // Only the page number varies; the other two arguments are always "0".
        mediaEntityServices.getHomeDetailsFromServer(REQUEST_CODE_HOME, "0", pageNo, "0", this);
    }

    public void loadMovieDataFromServer(int premium, String pageNo) {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.getMovieDetailsFromServer(REQUEST_CODE_MOVIE, premium, pageNo, OPCODE_MOVIES, this);
    }

    public void loadFavDataFromServer() {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.getFavouriteDetailsFromServer(REQUEST_CODE_FAVOURITE, this);
    }

    public void loadSpecialDataFromServer(String pageNo) {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.getSpecialDetailsFromServer(REQUEST_CODE_SPECIAL, pageNo, "0", this);
    }

    public void loadPremiumDataFromServer(String pageNo) {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.getPremiumDetailsFromServer(REQUEST_CODE_PREMIUM, pageNo, this);
    }

    public void loadPremiumDataFromServerMore(String pageNo) {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.getPremiumDetailsMoreFromServer(REQUEST_CODE_PREMIUM_MORE, pageNo, this);
    }

    public void loadCatchupData() {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        // The overview request always uses 0 and "0" for its extra arguments.
        // loadCatchupDataForChannel passes the channel id in place of the 0.
        mediaEntityServices.getAllCatchupDataFromServer(REQUEST_CODE_CATCHUP, 0, "0", this);
    }

    public void loadCatchupDataForChannel(int mediaId) {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.getAllCatchupDataForChannelFromServer(REQUEST_CODE_CATCHUP_CHANNEL, mediaId, "0", this);
    }

    @Override
    public void onRequestCompleted(int requestCode, Object response) {
        // Called before any branch, so the loader is updated even for a session-out reply or an
        // unrecognised code.
        homeFragmentIView.setProgressbar();
        // Checked first and without touching the response, so a session-out reply needs no
        // particular response type.
        if (requestCode == REQUEST_CODE_SESSION_OUT) {
            homeFragmentIView.reDirectToSignIn();
        } else if (requestCode == REQUEST_CODE_HOME || requestCode == REQUEST_CODE_MOVIE
                || requestCode == REQUEST_CODE_FAVOURITE || requestCode == REQUEST_CODE_SPECIAL) {
            // The four codes share FavouriteResponse. A null response skips the logout test and
            // reaches the adapter setter as null. For example, code 7102 with isIslogout false
            // goes to setMediaAdapter(response, false, false).
            FavouriteResponse favouriteResponse = (FavouriteResponse) response;
            if (favouriteResponse != null && favouriteResponse.isIslogout()) {
                homeFragmentIView.reDirectToSignIn();
            } else if (requestCode == REQUEST_CODE_HOME) {
                homeFragmentIView.setMediaAdapter(favouriteResponse, false, true);
            } else if (requestCode == REQUEST_CODE_MOVIE) {
                // Movie rows use the movie item layout, so the live-TV flag is off.
                homeFragmentIView.setMediaAdapter(favouriteResponse, false, false);
            } else if (requestCode == REQUEST_CODE_FAVOURITE) {
                homeFragmentIView.setFavouriteAdapeter(favouriteResponse);
            } else {
                // Only REQUEST_CODE_SPECIAL reaches this branch.
                homeFragmentIView.setSpecialAdapeter(favouriteResponse);
            }
        } else if (requestCode == REQUEST_CODE_PREMIUM || requestCode == REQUEST_CODE_PREMIUM_MORE) {
            // Both premium codes share SearchResponse and differ only in which premium setter
            // receives it.
            SearchResponse searchResponse = (SearchResponse) response;
            if (searchResponse != null && searchResponse.isIslogout()) {
                homeFragmentIView.reDirectToSignIn();
            } else if (requestCode == REQUEST_CODE_PREMIUM) {
                homeFragmentIView.setPremiumAdapter(searchResponse);
            } else {
                homeFragmentIView.setPremiumAdapterAll(searchResponse);
            }
        } else if (requestCode == REQUEST_CODE_CATCHUP) {
            GetAllCatchupResponse getAllCatchupResponse = (GetAllCatchupResponse) response;
            if (getAllCatchupResponse != null && getAllCatchupResponse.isIslogout()) {
                homeFragmentIView.reDirectToSignIn();
            } else {
                // A null response is passed on as it is, so addCatchUp receives null in that case.
                homeFragmentIView.addCatchUp(getAllCatchupResponse);
            }
        } else if (requestCode == REQUEST_CODE_CATCHUP_CHANNEL) {
            GetAllCatchupChannelResponse getAllCatchupChannelResponse = (GetAllCatchupChannelResponse) response;
            if (getAllCatchupChannelResponse != null && getAllCatchupChannelResponse.isIslogout()) {
                homeFragmentIView.reDirectToSignIn();
            } else {
                homeFragmentIView.addSecondCatchup(getAllCatchupChannelResponse);
            }
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String extraInfo) {
        // Failures are reported the same way for every request code, and extraInfo is shown as
        // given.
        homeFragmentIView.setProgressbar();
        homeFragmentIView.showMessage(extraInfo);
    }

    @Override
    public void onInternetFailed(int requestCode) {
        homeFragmentIView.setProgressbar();
        // Only the view is told; no request is retried here.
        homeFragmentIView.onInternetFailed();
    }
}

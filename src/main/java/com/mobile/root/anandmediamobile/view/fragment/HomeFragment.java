/*
 * Shows the home screen as a vertical list of media rows built from a server response.
 * onCreateView reads the category and premium ids from the arguments. initViews then binds the
 * views, creates the presenter with this fragment as its view and starts one of two loads. The
 * presenter answers through the HomeFragmentIView callbacks: setProgressbar hides the spinner, and
 * setMediaAdapter swaps in a new HomeRecyclerViewAdapter whose click callbacks come back here to
 * open the player or the show-more screen. reDirectToSignIn wipes stored user data and restarts at
 * login, and onDestroy drops the held references.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.adapter.HomeRecyclerViewAdapter;
import com.mobile.root.anandmediamobile.adapter.PlayListRVAdapter;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.implementation.fragment.HomeFragmentIView;
import com.mobile.root.anandmediamobile.presenters.fragment.HomeFragmentPresenter;
import com.mobile.root.anandmediamobile.view.activity.LoginActivity;
import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;
import com.mobile.root.anandmediamobile.view.activity.ShowMoreActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.open_module.entities.CategoryEntity;
import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;

public class HomeFragment extends Fragment implements HomeFragmentIView, PlayListRVAdapter.OnMediaGridItemListener, HomeRecyclerViewAdapter.TitleAdapterClickListener, BaseSliderView.OnSliderClickListener {
    /**
     * Extra keys shared with the screens started from here; CATEGORY_ID is also the key read from
     * this fragment's arguments and from MovieFragment's.
     */
    public static final String CATEGORY_ID = "category_id";
    public static final String OPCODE_MOVIES = "OP2049";
    public static final String MEDIA_ID = "media_id";
    public static final String GENREID = "genre_id";
    public static final String GENRE_TITLE = "genre_title";
    public static final String GROUP_VIEW_ID = "group_view";
    public static final String CONTENT_VIEW_TYPE = "view_type";
    public static final int CONTINUE_WATCHING_ID = 6;
    public static final int MY_DOWNLOADS = 4;
    public static final int CATCHUP_ID = 10;
    private static final int REQUEST_CODE_FOR_FAVORITE_REFRESH = 11622;

    public static final int VIEW_TYPE_GROUP = 222;

    private HomeFragmentPresenter homeFragmentPresenter;
    private RecyclerView rv_home;
    private ProgressBar pb_home;
    private TextView tv_no_media;

    private HashMap<String, String> url_maps;
    private HomeRecyclerViewAdapter homeRecyclerViewAdapter;
    /**
     * Stays 0 when no arguments or no category key are given; the value 3 selects the movie load
     * in initViews.
     */
    private int categoryId = 0;
    /**
     * Read from the "premium" argument key and passed only to the movie load.
     */
    private int premiumId = 0;
    /**
     * onResume reloads only while this map is non-null; clearMemory empties it and sets it back to
     * null.
     */
    private LinkedHashMap<CategoryEntity, List<MediaEntity>> homeMediaEntity = null;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt with a default of 0 keeps the id at 0 when the key is absent, so such a
            // fragment takes the general load path.
            categoryId = arguments.getInt(HomeFragment.CATEGORY_ID, 0);
            premiumId = arguments.getInt("premium", 0);
        }

        initViews(view);
        return view;

    }

    private void initViews(View view) {
        // The presenter is created before the load calls below, which need it, and it receives
        // this fragment as the view for its callbacks.
        homeFragmentPresenter = new HomeFragmentPresenter(this);

        this.rv_home = view.findViewById(R.id.rv_home);
        this.pb_home = view.findViewById(R.id.pb_home);
        this.tv_no_media = view.findViewById(R.id.tv_no_media_found);


        // A fixed size lets the list skip re-measuring itself when the adapter contents change.
        rv_home.setHasFixedSize(true);
        // The list scrolls vertically; each row adapter handles its own horizontal content.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        // With nested scrolling off, the list does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        rv_home.setNestedScrollingEnabled(false);
        rv_home.setLayoutManager(layoutManager);

        // The spinner is made visible here and is hidden only when the presenter calls
        // setProgressbar.
        pb_home.setVisibility(View.VISIBLE);

        // category 3 holds movies, which are loaded through a separate request
        if (categoryId != 3) {
            homeFragmentPresenter.loadDataFromServer("0");
        } else {
            homeFragmentPresenter.loadMovieDataFromServer(premiumId, "0");
        }
    }

    @Override
    public void addCatchUp(GetAllCatchupResponse getAllCatchupResponse) {

    }

    @Override
    public void addSecondCatchup(GetAllCatchupChannelResponse getAllCatchupResponse) {

    }

    @Override
    public void onInternetFailed() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The map starts null, so the first resume after initViews does not request the same data
        // a second time. Any reload here always uses the general request, even for category 3.
        if (homeMediaEntity != null) {
            homeFragmentPresenter.loadDataFromServer("0");
        }
    }

    @Override
    public void setProgressbar() {
        // The null check covers a callback arriving after clearMemory has nulled the view fields.
        if (pb_home != null) {
            pb_home.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFavouriteAdapeter(FavouriteResponse favouriteResponse) {
    }

    @Override
    public void setSpecialAdapeter(FavouriteResponse favouriteResponse) {

    }

    @Override
    public void setMediaAdapter(FavouriteResponse favouriteResponse, boolean isShowMoreScreen, boolean isLiveTV) {
        // Three cases show the "no media" text and keep whatever adapter was already attached: a
        // null response, a null detail list, or an empty one. Only a list with at least one entry,
        // for example size 2, hides the text and replaces the adapter.
        if(favouriteResponse!=null)
        {
            if(favouriteResponse.getMediaDetailList()!=null)
            {
                if(favouriteResponse.getMediaDetailList().size()>0)
                {

                    tv_no_media.setVisibility(View.GONE);

                    // A fresh adapter is built for every non-empty response, and this fragment is
                    // registered for both title clicks and grid item clicks before the adapter is
                    // attached.
                    homeRecyclerViewAdapter = new HomeRecyclerViewAdapter(favouriteResponse, isShowMoreScreen, isLiveTV);
                    homeRecyclerViewAdapter.setTitleAdapterClickListener(this);
                    homeRecyclerViewAdapter.setOnMediaGridItemListener(this);
                    if (homeRecyclerViewAdapter != null && rv_home != null) {
                        rv_home.setAdapter(homeRecyclerViewAdapter);
                    }

                }else
                {
                    tv_no_media.setVisibility(View.VISIBLE);
                }
            }else
            {
                tv_no_media.setVisibility(View.VISIBLE);
            }
        }else
        {
            tv_no_media.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setPremiumAdapter(SearchResponse searchResponse) {

    }

    @Override
    public void setPremiumAdapterAll(SearchResponse searchResponse) {

    }


    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reDirectToSignIn() {
        // Does nothing when the fragment is no longer attached, since the toast, the intent and
        // the host activity all need a context.
        if (getContext() != null) {
            Toast.makeText(getContext(), "You have been logged out from another device",
                    Toast.LENGTH_LONG).show();
            // Stored preferences and both local tables are wiped before the login screen is
            // launched.
            clearAllDataFromDb();
            Intent loginIntent = new Intent(getContext(), LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK removes the back stack so Back cannot return to
            // signed-in screens.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(loginIntent);
            // Finishes the host activity as well, so it is not left running behind the login
            // screen.
            getActivity().finish();
        }
    }

    private void clearAllDataFromDb() {
        // Clears the user preference store first, then calls deleteAllEntries on the user and
        // media entity services.
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
        UserEntityServices userEntityServices = new UserEntityServices();
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        userEntityServices.deleteAllEntries();
        mediaEntityServices.deleteAllEntries();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearMemory();
    }

    public void clearMemory() {
        // The listeners are unset before the adapter reference is dropped, so the adapter no
        // longer points back at this fragment.
        if (homeRecyclerViewAdapter != null) {
            homeRecyclerViewAdapter.setTitleAdapterClickListener(null);
            homeRecyclerViewAdapter.setOnMediaGridItemListener(null);
            homeRecyclerViewAdapter = null;
        }

        rv_home = null;
        homeFragmentPresenter = null;
        pb_home = null;
        url_maps = null;
        if (homeMediaEntity != null) {
            homeMediaEntity.clear();
        }
        homeMediaEntity = null;
        // This is only a request; the runtime may or may not collect at this point.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onMediaClick(MediaEntity mediaEntity) {

        // The player receives the media id and the genre id under the MEDIA_ID and GENREID keys.
        Intent mediaPlayIntent = new Intent(getActivity(), MediaPlayerActivity.class);
        mediaPlayIntent.putExtra(MEDIA_ID, mediaEntity.getId());
        mediaPlayIntent.putExtra(GENREID, mediaEntity.getGenreId());
        startActivity(mediaPlayIntent);
    }

    @Override
    public void onFavMenuClick(View view, int mediaId, int position, String title) {

    }

    @Override
    public void onShowAllClick(FavouriteResponse.MediaDetailListBean mediaEntity) {

        Intent showMoreIntent = new Intent(getActivity(), ShowMoreActivity.class);
        showMoreIntent.putExtra(GENREID, mediaEntity.getGenreId());
        showMoreIntent.putExtra(GENRE_TITLE, mediaEntity.getGenre());
        // Expects the row to contain at least one media item, because the category id is taken
        // from the first item of its list.
        showMoreIntent.putExtra(CATEGORY_ID, mediaEntity.getMediaList().get(0).getCategoryId());
        startActivity(showMoreIntent);
    }

    @Override
    public void onCatchupFirstClick(int mediaId) {

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }
}

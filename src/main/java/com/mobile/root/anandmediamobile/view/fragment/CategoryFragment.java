/*
 * Shows either the user's favourites or the special contents in one vertical list, chosen by the
 * category_name argument. initViews binds the views and asks the presenter for the matching data.
 * The presenter answers through setFavouriteAdapeter or setSpecialAdapeter, which install an
 * adapter or show an empty-state message, while setProgressbar hides the spinner. In the
 * favourites list, an item's popup menu removes it through MediaEntityServices and then reloads
 * the list, and returning from the player reloads it too. A logout flag in the removal response
 * clears local data and opens LoginActivity.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.adapter.FavouriteRecyclerViewAdapter;
import com.mobile.root.anandmediamobile.adapter.PlayListRVAdapter;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.implementation.fragment.HomeFragmentIView;
import com.mobile.root.anandmediamobile.presenters.activity.MediaPlayerActivityPresenter;
import com.mobile.root.anandmediamobile.presenters.fragment.HomeFragmentPresenter;
import com.mobile.root.anandmediamobile.view.activity.LoginActivity;
import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;

import java.util.HashMap;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;

public class CategoryFragment extends Fragment implements HomeFragmentIView, PlayListRVAdapter.OnMediaGridItemListener,
        FavouriteRecyclerViewAdapter.TitleAdapterClickListener,BaseSliderView.OnSliderClickListener{

    /**
     * CONTENT_TYPE_FAVOURITE and CONTENT_TYPE_SPECIAL tell FavouriteRecyclerViewAdapter which kind
     * of list it builds. The other constants are shared keys and codes.
     */
    public static final String MEDIA_URL = "media_url";
    public static final String MEDIA_ID = "media_id";
    public static final String CATEGORY_ID = "category_id";
    public static final String GROUP_VIEW_ID = "group_view";
    public static final int VIEW_TYPE_GROUP = 222;
    public static final int CATCHUP_ID = 10;
    public static final int CONTENT_TYPE_FAVOURITE = 4;
    public static final int CONTENT_TYPE_SPECIAL = 3;
    private FavouriteRecyclerViewAdapter favouriteRecyclerViewAdapter;
    private TextView tv_no_media_found;
    private RecyclerView rv_home;
    private MediaEntity mediaEntity;
    private HomeFragmentPresenter homeFragmentPresenter;
    private ProgressBar pb_home;
    private HashMap<String, String> url_maps;
    /**
     * Besides choosing the load, this decides whether the player is started for a result and
     * whether onActivityResult reloads.
     */
    String categoryName=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        Bundle bundle=getArguments();
        // Without arguments nothing is loaded and every view field stays null.
        if (bundle!=null) {
            categoryName=bundle.getString("category_name");
            initViews(view);
        }
        return view;
    }

    private void initViews(View view) {
        rv_home=view.findViewById(R.id.rv_home);
        pb_home=view.findViewById(R.id.pb_home);
        tv_no_media_found=view.findViewById(R.id.tv_no_media_found);
        homeFragmentPresenter=new HomeFragmentPresenter(this);
        rv_home.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager=new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL,false);
        mLayoutManager.setAutoMeasureEnabled(true);
        rv_home.setNestedScrollingEnabled(false);
        rv_home.setLayoutManager(mLayoutManager);
        pb_home.setVisibility(View.VISIBLE);
        // Only "favourite" and "special" start a load. Any other name leaves the spinner visible
        // and the list empty.
        if("favourite".equals(categoryName)){
            homeFragmentPresenter.loadFavDataFromServer();
        }else if("special".equals(categoryName)){
            homeFragmentPresenter.loadSpecialDataFromServer("0");
        }
    }

    /**
     * Internet failures, media results and premium results have no effect on this screen.
     */
    @Override
    public void onInternetFailed() {

    }

    @Override
    public void setMediaAdapter(FavouriteResponse mediaResponse, boolean isShowMoreScreen, boolean isLiveTV) {
    }

    @Override
    public void setPremiumAdapter(SearchResponse mediaResponse) {

    }

    @Override
    public void setPremiumAdapterAll(SearchResponse mediaResponse) {

    }

    @Override
    public void setProgressbar() {
        // pb_home is null when the views were never bound or clearMemory has run.
        if(pb_home!=null) { pb_home.setVisibility(View.GONE);
        }
    }

    /**
     * Catchup results are not shown by this screen.
     */
    @Override
    public void addCatchUp(GetAllCatchupResponse getAllcatchupResponse) {

    }

    @Override
    public void addSecondCatchup(GetAllCatchupChannelResponse mediaResponse) {

    }

    @Override
    public void setFavouriteAdapeter(FavouriteResponse mediaResponse) {
        // A non-empty list hides the message, shows the list and installs a new adapter. A null or
        // empty list shows the add-favourites message and hides the list, which is also what a
        // reload after removing the last favourite produces. A null response changes nothing.
        if(mediaResponse!=null) {
            if (mediaResponse.getMediaDetailList() != null) {
                if (mediaResponse.getMediaDetailList().size() > 0) {
                    if(tv_no_media_found!=null) tv_no_media_found.setVisibility(View.GONE);
                    if(rv_home!=null) rv_home.setVisibility(View.VISIBLE);
                    favouriteRecyclerViewAdapter = new FavouriteRecyclerViewAdapter(mediaResponse,CONTENT_TYPE_FAVOURITE);
                    favouriteRecyclerViewAdapter.setTitleAdapterClickListener(this);
                    favouriteRecyclerViewAdapter.setOnMediaGridItemListener(this);
                    if (favouriteRecyclerViewAdapter != null) {
                        if(rv_home!=null) rv_home.setAdapter(favouriteRecyclerViewAdapter);
                    } else {
                        tv_no_media_found.setText("Add your favourite item to show");
                        tv_no_media_found.setVisibility(View.VISIBLE);
                        rv_home.setVisibility(View.GONE);
                    }
                } else {
                    tv_no_media_found.setText("Add your favourite item to show");
                    tv_no_media_found.setVisibility(View.VISIBLE);
                    rv_home.setVisibility(View.GONE);
                }
            } else {
                tv_no_media_found.setText("Add your favourite item to show");
                tv_no_media_found.setVisibility(View.VISIBLE);
                rv_home.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setSpecialAdapeter(FavouriteResponse mediaResponse) {
        // Unlike the favourites path, this does not change visibility when a list arrives. A null
        // response, a null list and an empty list all show the no-special-contents message.
        if(mediaResponse!=null) {
            if(mediaResponse.getMediaDetailList()!=null) {
                if (mediaResponse.getMediaDetailList().size() > 0){
                    favouriteRecyclerViewAdapter = new FavouriteRecyclerViewAdapter(mediaResponse,CONTENT_TYPE_SPECIAL);
                    favouriteRecyclerViewAdapter.setTitleAdapterClickListener(this);
                    favouriteRecyclerViewAdapter.setOnMediaGridItemListener(this);
                    if (favouriteRecyclerViewAdapter != null) {
                        if (rv_home != null) rv_home.setAdapter(favouriteRecyclerViewAdapter);
                    }
                }else {
                    tv_no_media_found.setText("No special contents to display");
                    tv_no_media_found.setVisibility(View.VISIBLE);
                }
            }else {
                tv_no_media_found.setText("No special contents to display");
                tv_no_media_found.setVisibility(View.VISIBLE);
            }
        }else {
            tv_no_media_found.setText("No special contents to display");
            tv_no_media_found.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFavMenuClick(View view, int media_id, int position, String title) {
        // The media id, position and title are passed on so the popup can remove the item and name
        // it in the confirmation toast.
        onShowPopUp(view,media_id,position,title);
    }

    @Override
    public void showMessage(String message) {
        // Shows every message as a short toast, with no checks.
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reDirectToSignIn() {
        // Also reached from the removal callback when the response carries the logout flag.
        Toast.makeText(getContext(),"You have been logged out from another device",Toast.LENGTH_LONG).show();
        clearAllDataFromDb();
        Intent in=new Intent(getContext(), LoginActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
        getActivity().finish();
    }

    private void clearAllDataFromDb() {
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
        UserEntityServices userEntityServices=new UserEntityServices();
        MediaEntityServices mediaEntityServices=new MediaEntityServices();
        userEntityServices.deleteAllEntries();
        mediaEntityServices.deleteAllEntries();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs clearMemory after the framework's own teardown.
        clearMemory();
    }

    public void clearMemory(){
        // Detaching the fragment from the adapter's listeners ends the adapter's reference to it.
        // Once homeFragmentPresenter is null, the reloads in onActivityResult and in the removal
        // callback are skipped.
        if(favouriteRecyclerViewAdapter!=null){
            favouriteRecyclerViewAdapter.setTitleAdapterClickListener(null);
            favouriteRecyclerViewAdapter.setOnMediaGridItemListener(null);
        }
        favouriteRecyclerViewAdapter=null;
        rv_home=null;
        homeFragmentPresenter=null;
        pb_home=null;
        url_maps=null;
        Runtime.getRuntime().gc();
    }

    @Override
    public void onMediaClick(MediaEntity mediaEntity) {
        Intent intent=new Intent(getActivity(), MediaPlayerActivity.class);
        intent.putExtra("media_id", mediaEntity.getId());
        // Favourites start the player with request code 120, so onActivityResult can refresh the
        // list on return. Other categories start it without a result.
        if("favourite".equals(categoryName)){ startActivityForResult(intent,120);
        }else{ startActivity(intent); }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any returning activity triggers a reload
        // when the category is favourite and the presenter still exists.
        if(categoryName.equals("favourite") && homeFragmentPresenter!=null) homeFragmentPresenter.loadFavDataFromServer();
    }

    /**
     * Slider and show-all clicks have no effect on this screen.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onShowAllClick(int viewType) {

    }

    public void onShowPopUp(View v, final int mediaId, final int position, final String title) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_favourite_menu, popup.getMenu());
        // The listener does not check which item was chosen, so any item in popup_favourite_menu
        // triggers removal. The final parameters are captured by the anonymous listener.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                onRemoveChannelFromFavourite(mediaId,position,title);
                return true;
            }
        });
        popup.show();
    }


    public void onRemoveChannelFromFavourite(final int mediaId, final int position, final String title){
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        // The request code is echoed back in the callbacks. false asks for removal.
        mediaEntityServices.addOrRemoveFavouriteMedia(MediaPlayerActivityPresenter.FAVOURITE_REQUEST_CODE, mediaId, false, new OnRequestProcessedCallback<Object>() {
            @Override
            public void onRequestCompleted(int requestCode, Object mediaObject) {
                // A null result does nothing. A response with the logout flag set sends the user
                // to sign in instead of reloading.
                AddOrRemoveFavouriteResponse addOrRemoveFavouriteResponse=(AddOrRemoveFavouriteResponse)mediaObject;
                if(addOrRemoveFavouriteResponse!=null){
                    if(!addOrRemoveFavouriteResponse.isIslogout()){
                        // The title from the clicked row names the item in the confirmation.
                        String message=title+" removed from favourites";
                        showToastMessage(message);
                        // After a successful removal the list is reloaded from the server instead
                        // of being changed locally, unless clearMemory has already cleared the
                        // presenter.
                        if(homeFragmentPresenter!=null) homeFragmentPresenter.loadFavDataFromServer();
                    }else{
                        reDirectToSignIn();
                    }
                }
            }
            @Override
            public void onRequestFailed(int requestCode, String errorMessage) {
                showToastMessage(errorMessage);
            }
            @Override
            public void onInternetFailed(int requestCode) {
                // getActivity() is null if the fragment is detached before the callback.
                if(getActivity()!=null) showToastMessage(getActivity().getString(R.string.check_internet));
            }

        });
    }

    /**
     * Null messages are dropped, because failure callbacks may pass a null error text, and so are
     * messages that arrive after the fragment is detached.
     */
    public void showToastMessage(String message){
        if(message!=null && getActivity()!=null) Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }


    /**
     * Catchup clicks have no effect on this screen.
     */
    @Override
    public void onCatchupFirstClick(int media_id) {

    }
}

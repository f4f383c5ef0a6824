/*
 * Shows catchup content in a vertical list. onCreateView reads a media id and a catchup id from
 * the arguments, and only when arguments exist does it bind the views and ask the presenter for
 * data: the general catchup list when the media id is 0, otherwise one channel's catchup days. The
 * presenter answers through the view callbacks. setProgressbar hides the spinner, addCatchUp or
 * addSecondCatchup install an adapter or show the empty-state text, and showMessage or
 * reDirectToSignIn handle messages and a remote logout. Channel results are also collected per
 * date, so the day holding the selected catchup item can be written to local storage, and adapter
 * clicks open the player or another catchup screen.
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
import com.mobile.root.anandmediamobile.adapter.CatchupRecyclerViewAdapter;
import com.mobile.root.anandmediamobile.adapter.CatchupRecyclerViewForChannelAdapter;
import com.mobile.root.anandmediamobile.adapter.FavouriteRecyclerViewAdapter;
import com.mobile.root.anandmediamobile.adapter.PlayListRVAdapter;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.implementation.fragment.HomeFragmentIView;
import com.mobile.root.anandmediamobile.presenters.fragment.HomeFragmentPresenter;
import com.mobile.root.anandmediamobile.view.activity.CatchupActivity;
import com.mobile.root.anandmediamobile.view.activity.LoginActivity;
import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;

public class CatchupFragment extends Fragment implements HomeFragmentIView,PlayListRVAdapter.OnMediaGridItemListener,
        FavouriteRecyclerViewAdapter.TitleAdapterClickListener, BaseSliderView.OnSliderClickListener,
        CatchupRecyclerViewAdapter.TitleAdapterClickListener,CatchupRecyclerViewForChannelAdapter.TitleAdapterClickListener{
    private RecyclerView rv_catchup;
    /**
     * Both ids fall back to 0 when the argument is missing. A mediaId of 0 selects the all-catchup
     * load, and catchUpId is looked up in local storage when channel results arrive.
     */
    private int mediaId=0,catchUpId=0,channelId=0;
    private CatchupRecyclerViewForChannelAdapter catchupRecyclerViewForChannelAdapter;
    private HomeFragmentPresenter homeFragmentPresenter;
    private ProgressBar pb_home;
    /**
     * Maps each catchup date string to that day's media list, keeping the order in which dates
     * arrive. It is filled by addSecondCatchup and searched by setChannelToDb, and a repeated date
     * overwrites the earlier list.
     */
    private LinkedHashMap<String, List<MediaEntity>> listMediaEntity;
    private TextView tv_no_media_found;
    private CatchupRecyclerViewAdapter catchupRecyclerViewAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.view_recycler_view,container,false);
        Bundle bundle=getArguments();
        // Without arguments initComponent is skipped, so the view fields and the map stay null and
        // no request is made.
        if(bundle!=null){
            mediaId = bundle.getInt("media_id", 0);
            catchUpId=bundle.getInt("catch_up_id",0);
            initComponent(view);
        }
        return view;
    }

    private void initComponent(View view) {

        homeFragmentPresenter=new HomeFragmentPresenter(this);
        listMediaEntity = new LinkedHashMap<>();
        rv_catchup=view.findViewById(R.id.rv_playlist);
        tv_no_media_found=view.findViewById(R.id.tv_no_media_found);
        tv_no_media_found.setText("No catchup to display");
        pb_home=view.findViewById(R.id.pb_home);
        pb_home.setVisibility(View.VISIBLE);
        // Auto-measure lets the layout manager size the list to its content.
        RecyclerView.LayoutManager mLayoutManager=new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL,false);
        mLayoutManager.setAutoMeasureEnabled(true);
        rv_catchup.setHasFixedSize(true);
        rv_catchup.setNestedScrollingEnabled(false);
        rv_catchup.setLayoutManager(mLayoutManager);
        // Loading is started last, so every view and the map already exist when the presenter
        // calls back.
        if(mediaId==0){
            homeFragmentPresenter.loadCatchupData();
        }else  {
            homeFragmentPresenter.loadCatchupDataForChannel(mediaId);
        }
    }

    @Override
    public void setProgressbar() {
        // pb_home is null when the fragment was created without arguments.
        if(pb_home!=null){
            pb_home.setVisibility(View.GONE);
        }
    }

    @Override
    public void addCatchUp(GetAllCatchupResponse getAllCatchupResponse) {
        // A null response, a null list and an empty list all show the empty-state text. Otherwise
        // a new adapter replaces whatever the list showed before.
        if(getAllCatchupResponse !=null ){
            if(getAllCatchupResponse.getMediaDetailList()!=null){
                if(getAllCatchupResponse.getMediaDetailList().size()>0) {
                    tv_no_media_found.setVisibility(View.GONE);
                    List<GetAllCatchupResponse.MediaDetailListBean> mediaDetailList = getAllCatchupResponse.getMediaDetailList();
                    catchupRecyclerViewAdapter = new CatchupRecyclerViewAdapter(mediaDetailList,31,mediaId);
                    // The fragment registers itself for both title clicks and item clicks, which
                    // arrive in onCatchupFirstClick and onMediaClick.
                    catchupRecyclerViewAdapter.setTitleAdapterClickListener(this);
                    catchupRecyclerViewAdapter.setOnMediaGridItemListener(this);
                    if (catchupRecyclerViewAdapter != null && rv_catchup != null) {
                        rv_catchup.setAdapter(catchupRecyclerViewAdapter);
                    }
                } else {
                    tv_no_media_found.setVisibility(View.VISIBLE);
                }
            } else {
                tv_no_media_found.setVisibility(View.VISIBLE);
            }
        } else {
            tv_no_media_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works in three steps: merge each day into listMediaEntity keyed by date, store the day that
     * holds the catchUpId item if that item exists locally, then choose between the adapter and
     * the empty text. The map is filled first because setChannelToDb searches it. A null response
     * skips the merge and the view update but still runs the local lookup.
     */
    @Override
    public void addSecondCatchup(GetAllCatchupChannelResponse mediaResponse) {
        if(mediaResponse!=null && mediaResponse.getMediaDetailList()!=null) {
            for(GetAllCatchupChannelResponse.MediaDetailListBean mediaDetailListBean : mediaResponse.getMediaDetailList()){
                listMediaEntity.put(mediaDetailListBean.getCatchupDate(),mediaDetailListBean.getMediaList());
            }
        }
            // Example: with catchUpId 5, a stored entity 5, and a day whose list contains id 5,
            // that day's list is stored. If no entity 5 is stored locally, nothing is written.
            MediaEntity mediaEntity = new MediaEntityServices().getMediaEntityById(catchUpId);
            if (mediaEntity!= null) {
                setChannelToDb(mediaEntity);
            }
            if(mediaResponse!=null ) {
                if (mediaResponse.getMediaDetailList() != null) {
                    if (mediaResponse.getMediaDetailList().size() > 0) {
                        // only show the list if some day has more than one entry
                        boolean loadData = false;
                        for (int i = 0; i < mediaResponse.getMediaDetailList().size(); i++) {
                            if (mediaResponse.getMediaDetailList().get(i).getMediaList().size() > 1) {
                                loadData = true;
                                break;
                            }
                        }
                        // Example: three days with one item each leave loadData false and show the
                        // empty text, while one day with two items makes every day appear.
                        if (loadData) {
                            tv_no_media_found.setVisibility(View.GONE);
                            // The adapter gets the whole response, not the map, together with
                            // catchUpId.
                            catchupRecyclerViewForChannelAdapter = new CatchupRecyclerViewForChannelAdapter(mediaResponse,catchUpId);
                            catchupRecyclerViewForChannelAdapter.setTitleAdapterClickListener(this);
                            catchupRecyclerViewForChannelAdapter.setOnMediaGridItemListener(this);
                            if (catchupRecyclerViewForChannelAdapter != null && rv_catchup != null) {
                                rv_catchup.setAdapter(catchupRecyclerViewForChannelAdapter);
                            }

                        } else {
                            tv_no_media_found.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tv_no_media_found != null)
                            tv_no_media_found.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (tv_no_media_found != null)
                        tv_no_media_found.setVisibility(View.VISIBLE);
                }
            }
    }

    /**
     * This screen ignores internet failures and the favourite, premium, media and special results
     * of the shared view interface.
     */
    @Override
    public void onInternetFailed() {

    }

    @Override
    public void setFavouriteAdapeter(FavouriteResponse mediaResponse) {

    }

    @Override
    public void setPremiumAdapter(SearchResponse mediaResponse) {

    }

    @Override
    public void setPremiumAdapterAll(SearchResponse mediaResponse) {

    }

    @Override
    public void setMediaAdapter(FavouriteResponse mediaResponse, boolean isShowMoreScreen, boolean isLiveTV) {

    }

    @Override
    public void setSpecialAdapeter(FavouriteResponse mediaResponse) {

    }

    @Override
    public void onFavMenuClick(View view, int media_id, int position, String title) {

    }

    @Override
    public void showMessage(String message) {
        // Any non-null message also reveals the empty-state text. Null messages are ignored, and
        // so are all messages when the views were never bound.
        if(tv_no_media_found!=null && message!=null) {
            tv_no_media_found.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(),message,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void reDirectToSignIn() {
        Toast.makeText(getContext(),"You have been logged out from another device",Toast.LENGTH_LONG).show();
        // Local data is wiped before LoginActivity starts, so the login screen begins with no
        // stored user or media state.
        clearAllDataFromDb();
        Intent in=new Intent(getContext(), LoginActivity.class);
        // CLEAR_TASK takes effect together with NEW_TASK, so back does not return to the
        // logged-out screens.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
        // getActivity() is dereferenced here, so this needs the fragment to still be attached.
        getActivity().finish();
    }


    /**
     * The user preference set and both entity tables are wiped together, so no half-cleared login state
     * is left.
     */
    private void clearAllDataFromDb() {
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
        UserEntityServices userEntityServices=new UserEntityServices();
        MediaEntityServices mediaEntityServices=new MediaEntityServices();
        userEntityServices.deleteAllEntries();
        mediaEntityServices.deleteAllEntries();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only requests a garbage collection. The fields keep their references.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onMediaClick(MediaEntity mediaEntity) {
        if(mediaEntity!=null){
            Intent intent=new Intent(getActivity(), MediaPlayerActivity.class);
            intent.putExtra("media_id", mediaEntity.getId());
            intent.putExtra("view_type", MediaPlayerActivity.CATCH_UP_MEDIA);
            // CLEAR_TOP makes an already running player in the task receive this intent, after the
            // activities above it are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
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

    // stores the day's list that contains the given channel as catchup entries
    private void setChannelToDb(MediaEntity mediaEntity) {
        boolean loadCategoryToDB=false;
        // This resets the passed entity only. Once a day entry matches, that entry takes its
        // place.
        mediaEntity.setLocalId(0);
        for (Map.Entry<String, List<MediaEntity>> entry : listMediaEntity.entrySet()){
            // Days are scanned in insertion order, and the scan stops after the first day that is
            // saved, so at most one day's list is written.
            if(loadCategoryToDB) break;
            List<MediaEntity> mediaEntities = new ArrayList<>(entry.getValue());
            for(MediaEntity dayMedia:mediaEntities){
                // Matching is by server id. After a match, mediaEntity is the list's own element,
                // so indexOf below finds it. Without a match, the result of indexOf depends on
                // MediaEntity.equals.
                if(dayMedia.getId()==mediaEntity.getId()){
                    mediaEntity=dayMedia;
                    break;
                }
            }
            // Example: days A=[3,4] and B=[5] with catchUpId 5. A has no match, B matches, and
            // only B's list is inserted.
            if(mediaEntities.indexOf(mediaEntity)!=-1) {
                loadCategoryToDB=true;
                 new MediaEntityServices().insertAllCatchUp(mediaEntities);
            }
        }
    }

    @Override
    public void onCatchupFirstClick(int media_id) {
        // The chosen id is passed under media_id, the same key this fragment reads as its channel
        // id.
        Intent intent=new Intent(getActivity(), CatchupActivity.class);
        intent.putExtra("media_id",media_id);
        startActivity(intent);
    }

    public void changeFragment(Fragment fragment,String title){
        // Replaces the content of frame_container with the given fragment, tagged by title, and
        // adds the change to the back stack so Back restores the previous fragment.
        getFragmentManager()
                .beginTransaction()
                .setTransitionStyle(4099)
                .replace(R.id.frame_container,fragment,title)
                .addToBackStack(null)
                .commit();
    }

}

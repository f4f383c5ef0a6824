/*
 * Shows a two-column grid of premium media that grows as the user scrolls. initViews builds the
 * presenter, requests the first batch with offset "0", and attaches an endless-scroll listener
 * that requests more using the number of items already held as the offset. Results arrive through
 * setPremiumAdapter or setPremiumAdapterAll, which append to the mediaEntities list that backs
 * playListRVAdapter and then refresh it. Tapping an item opens MediaPlayerActivity.
 * reDirectToSignIn wipes stored user preferences and the user and media tables, then starts
 * LoginActivity in a fresh task; most other view callbacks do nothing here.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;
import net.talnera.cineplayer.utils.EndlessRecyclerOnScrollListener;

public class PremiumFragment extends Fragment implements HomeFragmentIView, PlayListRVAdapter.OnMediaGridItemListener, HomeRecyclerViewAdapter.TitleAdapterClickListener, BaseSliderView.OnSliderClickListener {

	private List<MediaEntity> mediaEntities;
	private PlayListRVAdapter playListRVAdapter;
	private HomeRecyclerViewAdapter homeRecyclerViewAdapter;
	private RecyclerView rv_home;
	private HomeFragmentPresenter homeFragmentPresenter;
	private ProgressBar pb_home;
	private TextView tv_no_media;
	private ImageView iv_back_arrow;
	/**
	 * Last page number reported by the scroll listener; a further load is requested only when a
	 * higher page number arrives.
	 */
	private int current_page;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_home, container, false);
		initViews(view);

		return view;
	}

	private void initViews(View v) {

		homeFragmentPresenter 	= new HomeFragmentPresenter(this);
		rv_home               	= v.findViewById(R.id.rv_home);
		pb_home                 = v.findViewById(R.id.pb_home);
		tv_no_media			= v.findViewById(R.id.tv_no_media_found);

		rv_home.setHasFixedSize(true);
		GridLayoutManager mLayoutManager = new GridLayoutManager(MyApplication.getAppContext(), 2);

		rv_home.setNestedScrollingEnabled(false);
		rv_home.setLayoutManager(mLayoutManager);
		pb_home.setVisibility(View.VISIBLE);
		homeFragmentPresenter.loadPremiumDataFromServer("0");

		// The listener and the grid share mLayoutManager, so the listener's page count follows the
		// same two-column layout the user scrolls.
		rv_home.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
			@Override
			public void onLoadMore(int _current_page) {
					// Example: with current_page at 1 and 20 items loaded, a report of page 2
					// requests more with offset "20", so the server continues after the last held
					// item.
					if (_current_page > current_page) {
						homeFragmentPresenter.loadPremiumDataFromServerMore(String.valueOf(mediaEntities.size()));
				}

				// Stored even when it is not higher, so after a lower report the next higher page
				// triggers a request again.
				current_page = _current_page;
			}
		});
		// This same list instance is handed to the adapter below; new rows appear only through
		// addAll on it followed by notifyDataSetChanged, so it must not be replaced by another
		// list.
		mediaEntities = new ArrayList<>();
			playListRVAdapter = new PlayListRVAdapter(mediaEntities, PlayListRVAdapter.VIEW_TYPE_MORE_MENU,false,true);
			playListRVAdapter.setOnMediaGridItemListener(this);

		rv_home.setAdapter(playListRVAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onFavMenuClick(View view, int mediaId, int position, String title) {
	}

	@Override
	public void setProgressbar() {
		// pb_home is nulled in clearMemory, so a callback that arrives after onDestroy finds null
		// and does nothing.
		if (pb_home != null)
			pb_home.setVisibility(View.GONE);
	}

	@Override
	public void setFavouriteAdapeter(FavouriteResponse favouriteResponse) {

	}

	@Override
	public void setSpecialAdapeter(FavouriteResponse favouriteResponse) {

	}

	@Override
	public void setPremiumAdapter(SearchResponse searchResponse) {
			// A null or empty item list shows the empty message; a non-empty one hides it and
			// appends the items after those already shown.
			if(searchResponse.getMediaItemDetailList() != null) {
				if (searchResponse.getMediaItemDetailList().size() > 0) {
					tv_no_media.setVisibility(View.GONE);
					mediaEntities.addAll(searchResponse.getMediaItemDetailList());
					playListRVAdapter.notifyDataSetChanged();
				}else {
					tv_no_media.setVisibility(View.VISIBLE);
				}
			}else {
				tv_no_media.setVisibility(View.VISIBLE);
			}
	}

	@Override
	public void addCatchUp(GetAllCatchupResponse catchupResponse) {

	}

	@Override
	public void addSecondCatchup(GetAllCatchupChannelResponse response) {

	}

	@Override
	public void onCatchupFirstClick(int mediaId) {

	}

	@Override
	public void showMessage(String message) {
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onInternetFailed() {

	}

	@Override
	public void reDirectToSignIn() {
		// Clearing stored data comes before starting LoginActivity, so the login screen starts
		// without the old user or media rows.
		Toast.makeText(getContext(), "You have been logged out from another device", Toast.LENGTH_LONG).show();
		clearAllDataFromDb();
		Intent intent = new Intent(getContext(), LoginActivity.class);
		// CLEAR_TASK together with NEW_TASK starts the login screen in a new task with the old
		// back stack removed, so Back cannot return to this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		getActivity().finish();


	}

	/**
	 * Clears every entry in the user preference store and deletes all rows from the user and media
	 * tables.
	 */
	private void clearAllDataFromDb() {
		PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();

		UserEntityServices userEntityServices = new UserEntityServices();
		MediaEntityServices mediaEntityServices = new MediaEntityServices();

		userEntityServices.deleteAllEntries();
		mediaEntityServices.deleteAllEntries();

	}

	@Override
	public void setMediaAdapter(FavouriteResponse favouriteResponse,boolean isShowMoreScreen,boolean isLiveTV) {

	}

	@Override
	public void setPremiumAdapterAll(SearchResponse searchResponse) {
		// Unlike setPremiumAdapter, a null or empty list leaves the screen as it is and does not
		// show the empty message.
		if(searchResponse.getMediaItemDetailList() != null) {
			if (searchResponse.getMediaItemDetailList().size() > 0) {
				tv_no_media.setVisibility(View.GONE);
				mediaEntities.addAll(searchResponse.getMediaItemDetailList());
				playListRVAdapter.notifyDataSetChanged();
			}
		}
	}


	@Override
	public void onSliderClick(BaseSliderView slider) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		clearMemory();
	}

	/**
	 * Detaches listeners from homeRecyclerViewAdapter if one was set, drops the view and presenter
	 * references, then asks the runtime to collect garbage; System gc is only a request and may do
	 * nothing.
	 */
	public void clearMemory() {
		if (homeRecyclerViewAdapter != null) {
			homeRecyclerViewAdapter.setTitleAdapterClickListener(null);
			homeRecyclerViewAdapter.setOnMediaGridItemListener(null);
			homeRecyclerViewAdapter = null;
		}
		rv_home = null;
		homeFragmentPresenter = null;

		pb_home = null;

		Runtime.getRuntime().gc();

	}

	/**
	 * Passes the item's id and genre id to the player under the keys "media_id" and "genre_id".
	 */
	@Override
	public void onMediaClick(MediaEntity mediaInfo) {

		Intent mediaPlayerIntent = new Intent(getActivity(), MediaPlayerActivity.class);
		mediaPlayerIntent.putExtra("media_id",mediaInfo.getId());
		mediaPlayerIntent.putExtra("genre_id",mediaInfo.getGenreId());
		startActivity(mediaPlayerIntent);
	}

	/**
	 * Opens the full list for one genre, passing its id and title under "genre_id" and
	 * "genre_title".
	 */
	@Override
	public void onShowAllClick(FavouriteResponse.MediaDetailListBean _MediaDetailListBean) {

		Intent showMoreIntent = new Intent(getActivity(), ShowMoreActivity.class);
		showMoreIntent.putExtra("genre_id",_MediaDetailListBean.getGenreId());
		showMoreIntent.putExtra("genre_title",_MediaDetailListBean.getGenre());

		startActivity(showMoreIntent);

	}

}

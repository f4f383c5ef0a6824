/*
 * Shows a three-column grid of related media taken from the fragment arguments. onCreateView reads
 * the list stored under "media_list" and hands it to setRelatedMedia, which builds a new adapter
 * for the list or shows the empty message. Tapping an item starts MediaPlayerActivity and finishes
 * the hosting activity. onDestroyView drops the view references and the list.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.adapter.PlayListRVAdapter;
import com.mobile.root.anandmediamobile.implementation.fragment.RelatedMediaIView;
import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;

import java.util.List;
import java.util.Objects;

import net.talnera.android.open_module.entities.MediaEntity;

public class RelatedMediaFragment extends Fragment implements RelatedMediaIView, PlayListRVAdapter.OnMediaGridItemListener {

	private PlayListRVAdapter playListRVAdapter;
	private RecyclerView rv_playlist;
	private ProgressBar progressBar;
	private TextView tv_no_media_found;
	private ConstraintLayout cl_info;
	private List<MediaEntity> mediaEntities;
	private boolean isAscending = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.view_recycler_view, container, false);

		Bundle bundle = getArguments();

		// Without arguments no view is looked up or set up, so the fields stay null and the
		// inflated layout is returned as is.
		if (bundle != null) {
			tv_no_media_found    = view.findViewById(R.id.tv_no_media_found);
			// Replaces the layout's text, so the empty message names related content on this
			// screen.
			tv_no_media_found.setText("No related contents to display");
			rv_playlist          = view.findViewById(R.id.rv_playlist);
			progressBar          = view.findViewById(R.id.pb_home);
			// Hidden at first; setRelatedMedia then shows it again only for a null or empty list.
			tv_no_media_found.setVisibility(View.GONE);
			// The cast is unchecked: the "media_list" argument must hold MediaEntity items, or a
			// ClassCastException appears later, when an item is read.
			mediaEntities = (List<MediaEntity>) bundle.getSerializable("media_list");

			rv_playlist.setHasFixedSize(true);

			GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
			rv_playlist.setNestedScrollingEnabled(false);

			rv_playlist.setLayoutManager(mLayoutManager);

			setRelatedMedia(mediaEntities);


		}
		return view;
	}

	/**
	 * Shows the given related media in the grid, or the empty message when there is none
	 */
	public void setRelatedMedia(List<MediaEntity> movieEntityList) {

		if (movieEntityList != null) {
			if (movieEntityList.size() > 0) {
				tv_no_media_found.setVisibility(View.GONE);
				// A new adapter is built on each call around the list passed in, and this fragment
				// is set as its click listener.
				playListRVAdapter = new PlayListRVAdapter(movieEntityList, PlayListRVAdapter.VIEW_TYPE_MORE_MENU,false,false);
				playListRVAdapter.setOnMediaGridItemListener(this);
				if (playListRVAdapter != null && rv_playlist != null)
					rv_playlist.setAdapter(playListRVAdapter);

			} else
				tv_no_media_found.setVisibility(View.VISIBLE);

		} else
			tv_no_media_found.setVisibility(View.VISIBLE);

	}


	/**
	 * Shows or hides the progress loader
	 *
	 * @param progressVisibility flag to manage the visibility of progress bar
	 */
	@Override
	public void setProgressBar(boolean progressVisibility) {
		// progressBar is nulled in onDestroyView, so a call that arrives after the view is gone
		// does nothing.
		if (progressBar != null) {
			if (progressVisibility)
				progressBar.setVisibility(View.VISIBLE);
			else
				progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onMediaClick(MediaEntity mediaInfo) {

		Intent mediaPlayerIntent = new Intent(getActivity(), MediaPlayerActivity.class);
		mediaPlayerIntent.putExtra("media_id",mediaInfo.getId());
		mediaPlayerIntent.putExtra("genre_id",mediaInfo.getGenreId());
		startActivity(mediaPlayerIntent);
		// The hosting activity finishes right after the player starts, so Back from the player
		// does not return to it; requireNonNull throws if the fragment is no longer attached.
		Objects.requireNonNull(getActivity()).finish();

	}

	@Override
	public void onCatchupFirstClick(int mediaId) {

	}

	@Override
	public void onFavMenuClick(View view, int mediaId, int position, String title) {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The list is dropped together with the view references; it stays in the arguments for
		// the recreated view.
		if (mediaEntities != null) {
			mediaEntities = null;
		}
		// Views are nulled so the fragment does not keep the destroyed view tree alive while the
		// fragment object itself lives on.
		tv_no_media_found = null;
		rv_playlist = null;
		progressBar = null;

	}

}

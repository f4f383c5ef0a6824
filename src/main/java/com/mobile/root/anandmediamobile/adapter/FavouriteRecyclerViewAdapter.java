/*
 * Shows one row per entry of a FavouriteResponse's media detail list, each row a genre title above
 * a nested list of that entry's media. The constructor fixes the layout once: exactly one entry
 * gives a three-column grid, any other count gives horizontal strips. Each bind builds a new
 * PlayListRVAdapter for the row, picks its view type from the contentType given at construction,
 * and hands it the grid-item listener. The listener is read at bind time, so only rows bound after
 * setOnMediaGridItemListener receive it.
 */
package com.mobile.root.anandmediamobile.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;

public class FavouriteRecyclerViewAdapter extends RecyclerView.Adapter<FavouriteRecyclerViewAdapter.HomeRecyclerViewHolder> {

    /**
     * Matched against contentType in onBindViewHolder to choose which view type the child
     * PlayListRVAdapter gets.
     */
    public static final int VIEW_TYPE_FAV = 4;
    public static final int VIEW_TYPE_SPECIAL = 3;

    private TitleAdapterClickListener titleAdapterClickListener;
    private PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener;
    private FavouriteResponse favouriteResponse;
    private int contentType = 0;
    /**
     * True only when the detail list has exactly one entry, e.g. one genre gives the grid and
     * three genres give horizontal strips; it is never recomputed if the response changes later.
     */
    private boolean isShowMoreScreen;

    /**
     * Reassigned on every bind with the bound row's media list, so after binding it holds the list
     * of whichever row was bound last.
     */
    List<MediaEntity> mediaEntities = new ArrayList<>();

    public FavouriteRecyclerViewAdapter(FavouriteResponse favouriteResponse, int contentType) {

        this.contentType = contentType;
        this.favouriteResponse = favouriteResponse;
        // Calls size() on the detail list, so both the response and its list must be non-null
        // here.
        this.isShowMoreScreen = favouriteResponse.getMediaDetailList().size() == 1;
    }

    public void setOnMediaGridItemListener(PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    public void setTitleAdapterClickListener(TitleAdapterClickListener titleAdapterClickListener) {
        this.titleAdapterClickListener = titleAdapterClickListener;
    }

    @Override
    public FavouriteRecyclerViewAdapter.HomeRecyclerViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_with_title_rv, parent, false);
        return new FavouriteRecyclerViewAdapter.HomeRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavouriteRecyclerViewAdapter.HomeRecyclerViewHolder holder, final int position) {

        // position indexes the detail list directly; getItemCount returns that same list's size,
        // which keeps position in range.
        mediaEntities = favouriteResponse.getMediaDetailList().get(position).getMediaList();

        String genre = favouriteResponse.getMediaDetailList().get(position).getGenre();

        holder.snapTextView.setText(genre);

        // Lets the inner RecyclerView skip re-measuring itself when its adapter's content changes.
        holder.recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager;

        // Both branches keep the title visible and hide the show-all label and underline; only the
        // layout manager differs.
        if (isShowMoreScreen) {
            holder.snapTextView.setVisibility(View.VISIBLE);
            holder.tv_show_all.setVisibility(View.GONE);
            holder.vw_underline.setVisibility(View.GONE);
            // Three columns per row, e.g. seven media items fill rows of 3, 3 and 1.
            layoutManager = new GridLayoutManager(MyApplication.getAppContext(), 3);
        } else {
            holder.snapTextView.setVisibility(View.VISIBLE);
            holder.tv_show_all.setVisibility(View.GONE);
            holder.vw_underline.setVisibility(View.GONE);
            layoutManager = new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
        }

        holder.recyclerView.setLayoutManager(layoutManager);

        PlayListRVAdapter adapter;

        // contentType 3 maps to VIEW_TYPE_SPECIALS and 4 to VIEW_FAVOURITE_CATEGORY; any other
        // value, including the field's 0 default, passes this class's VIEW_TYPE_FAV value 4 as the
        // child view type.
        switch (contentType) {
            case VIEW_TYPE_SPECIAL:
                adapter = new PlayListRVAdapter(mediaEntities, PlayListRVAdapter.VIEW_TYPE_SPECIALS, isShowMoreScreen, true);
                break;

            case VIEW_TYPE_FAV:
                adapter = new PlayListRVAdapter(mediaEntities, PlayListRVAdapter.VIEW_FAVOURITE_CATEGORY, isShowMoreScreen, true);
                break;

            default:
                adapter = new PlayListRVAdapter(mediaEntities, VIEW_TYPE_FAV, isShowMoreScreen, true);
        }

        // Passed through as is, so it is null if no listener was set before this bind.
        adapter.setOnMediaGridItemListener(onMediaGridItemListener);

        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return favouriteResponse.getMediaDetailList().size();
    }

    class HomeRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView snapTextView, tv_show_all;
        private View vw_underline;
        private RecyclerView recyclerView;

        HomeRecyclerViewHolder(View view) {
            super(view);
            snapTextView = view.findViewById(R.id.tv_title);
            vw_underline = view.findViewById(R.id.vw_underline);
            recyclerView = view.findViewById(R.id.rv_media);
            tv_show_all = view.findViewById(R.id.tv_show_all);

            // One click handler per holder, registered once and kept when the holder is recycled
            // for other rows.
            tv_show_all.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Always reports the fixed value 1, whatever row was tapped, and calls the listener
            // with no null check.
            titleAdapterClickListener.onShowAllClick(1);
        }
    }

    public interface TitleAdapterClickListener {
        void onShowAllClick(int position);
    }
}

/*
 * Renders a FavouriteResponse's media detail entries as titled rows, each holding a nested list of
 * that entry's media served by a PlayListRVAdapter created fresh on every bind. Two constructor
 * flags steer every row: isShowMoreScreen picks a three-column grid over a horizontal strip, and
 * isLiveTV picks the child view type. A show-all label appears on rows with five or more items,
 * and tapping it hands that row's MediaDetailListBean to the TitleAdapterClickListener. Both
 * listeners are read when rows are bound or clicked, so they need to be set before then.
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

import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.MovieResponse;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.HomeRecyclerViewHolder> {

    /**
     * VIEW_TYPE_HOME and VIEW_TYPE_MOVIE are the values handed to PlayListRVAdapter as its view
     * type, chosen by isLiveTV.
     */
    public static final int VIEW_TYPE_HOME = 1;
    public static final int TYPE_GROUP = 2;
    public static final int VIEW_TYPE_MOVIE = 3;
    public static final int VIEW_TYPE_FAV = 4;

    private TitleAdapterClickListener titleAdapterClickListener;
    private PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener;
    private FavouriteResponse homeDataResponses;
    private MovieResponse movieResponse;
    private int contentType = 0;
    /**
     * These initial values are overwritten by the constructor.
     */
    private boolean isShowMoreScreen = false, isLiveTV = true;

    /**
     * Reassigned on every bind to the bound row's media list, so after binding it holds the last
     * bound row's list.
     */
    List<MediaEntity> mediaEntities;

    public HomeRecyclerViewAdapter(FavouriteResponse homeDataResponses, boolean isShowMoreScreen, boolean isLiveTV) {
        this.homeDataResponses = homeDataResponses;
        this.isShowMoreScreen = isShowMoreScreen;
        this.isLiveTV = isLiveTV;
    }

    public void setOnMediaGridItemListener(PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    public void setTitleAdapterClickListener(TitleAdapterClickListener titleAdapterClickListener) {
        this.titleAdapterClickListener = titleAdapterClickListener;
    }

    @Override
    public HomeRecyclerViewAdapter.HomeRecyclerViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_with_title_rv, parent, false);
        return new HomeRecyclerViewAdapter.HomeRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeRecyclerViewAdapter.HomeRecyclerViewHolder holder, final int position) {

        // position indexes the detail list directly; getItemCount returns that list's size,
        // keeping it in range.
        mediaEntities = homeDataResponses.getMediaDetailList().get(position).getMediaList();

        String genre = homeDataResponses.getMediaDetailList().get(position).getGenre();

        holder.snapTextView.setText(genre);

        // Lets the inner RecyclerView skip re-measuring itself when its adapter's content changes.
        holder.recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager;

        // Both branches show the title, hide the underline and apply the same show-all threshold;
        // only the layout manager differs.
        if (isShowMoreScreen) {
            holder.snapTextView.setVisibility(View.VISIBLE);
            // Needs a non-null media list; a row of 4 items hides show-all, a row of 5 shows it.
            if (mediaEntities.size() < 5)
                holder.tv_show_all.setVisibility(View.GONE);
            else
                holder.tv_show_all.setVisibility(View.VISIBLE);
            holder.vw_underline.setVisibility(View.GONE);
            // Three columns per row, e.g. 8 items fill rows of 3, 3 and 2.
            layoutManager = new GridLayoutManager(MyApplication.getAppContext(), 3);
        } else {
            holder.snapTextView.setVisibility(View.VISIBLE);
            if (mediaEntities.size() < 5)
                holder.tv_show_all.setVisibility(View.GONE);
            else
                holder.tv_show_all.setVisibility(View.VISIBLE);
            holder.vw_underline.setVisibility(View.GONE);
            // Single horizontally scrolling row, laid out start to end.
            layoutManager = new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
        }

        holder.recyclerView.setLayoutManager(layoutManager);

        PlayListRVAdapter adapter;

        // isLiveTV true gives view type 1 (VIEW_TYPE_HOME), false gives 3 (VIEW_TYPE_MOVIE).
        if (isLiveTV) {
            adapter = new PlayListRVAdapter(mediaEntities, VIEW_TYPE_HOME, isShowMoreScreen, true);
        } else {
            adapter = new PlayListRVAdapter(mediaEntities, VIEW_TYPE_MOVIE, isShowMoreScreen, true);
        }

        // Passed through as is, so it is null if no listener was set before this bind.
        adapter.setOnMediaGridItemListener(onMediaGridItemListener);

        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return homeDataResponses.getMediaDetailList().size();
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

            // Registered once per holder; because holders are recycled across rows, the clicked
            // row is resolved when the click happens, not here.
            tv_show_all.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row this holder is bound to at click time, so a
            // recycled holder reports its current entry, not the one it was created for.
            titleAdapterClickListener.onShowAllClick(homeDataResponses.getMediaDetailList().get(getAdapterPosition()));
        }
    }

    public interface TitleAdapterClickListener {
        void onShowAllClick(FavouriteResponse.MediaDetailListBean mediaDetailListBean);
    }
}

/*
 * Shows a list of media entities as a single row whose inner RecyclerView holds every entity.
 * getItemCount gives one row for a non-empty list and none for an empty one, and each bind builds
 * a fresh PlayListRVAdapter for that row. The show-more flag picks a three-column grid with the
 * title and show-all link visible, or a horizontal strip with both hidden, while the content type
 * picks the inner adapter's arguments. Item clicks reach the media grid listener through the inner
 * adapter, and the show-all link reports a category and genre to the title listener.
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

/**
 * One row that holds the whole list in its inner RecyclerView, arranged by the show-more flag and
 * content type.
 */
public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<SearchRecyclerViewAdapter.SearchRecyclerViewHolder> {

    /**
     * Passed as the inner adapter's view type for content type 3, not used as this adapter's own
     * row type.
     */
    public static final int VIEW_TYPE_HOME = 1;
    private List<MediaEntity> mediaEntities;
    private PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener;
    /**
     * Content type 3 gives the home-style inner list; any other value, including the default 0,
     * takes the same path as 1.
     */
    private int contentType = 0;
    private boolean isShowMoreScreen = false;
    private TitleAdapterClickListener titleAdapterClickListener;

    public SearchRecyclerViewAdapter(List<MediaEntity> mediaEntities, boolean showmorescreen, int contentType) {
        this.mediaEntities = mediaEntities;
        this.isShowMoreScreen = showmorescreen;
        this.contentType = contentType;
    }

    /**
     * Copied into each PlayListRVAdapter at bind time, so it must be set before the row binds to
     * reach the inner items.
     */
    public void setOnMediaGridItemListener(PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    public void setTitleAdapterClickListener(TitleAdapterClickListener titleAdapterClickListener) {
        this.titleAdapterClickListener = titleAdapterClickListener;
    }

    @Override
    public SearchRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_list_with_title_rv, parent, false);
        return new SearchRecyclerViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(SearchRecyclerViewHolder holder, int position) {
        holder.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager;
        // The underline is hidden in both modes; only the title and show-all link follow the flag.
        if (isShowMoreScreen) {
            holder.snapTextView.setVisibility(View.VISIBLE);
            holder.tv_show_all.setVisibility(View.VISIBLE);
            holder.vw_underline.setVisibility(View.GONE);
            layoutManager = new GridLayoutManager(MyApplication.getAppContext(), 3);
        } else {
            holder.snapTextView.setVisibility(View.GONE);
            holder.tv_show_all.setVisibility(View.GONE);
            holder.vw_underline.setVisibility(View.GONE);
            layoutManager = new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
        }
        holder.recyclerView.setLayoutManager(layoutManager);
        PlayListRVAdapter grid;
        switch (contentType) {
            case 1:
                // Case 1 and the default build the same adapter, view type 41 with the show-more
                // flag and true; case 3 ignores the flag and passes false for both.
                grid = new PlayListRVAdapter(mediaEntities, 41, isShowMoreScreen, true);
                break;
            case 3:
                grid = new PlayListRVAdapter(mediaEntities, VIEW_TYPE_HOME, false, false);
                break;
            default:
                grid = new PlayListRVAdapter(mediaEntities, 41, isShowMoreScreen, true);
                break;
        }
        grid.setOnMediaGridItemListener(onMediaGridItemListener);
        holder.recyclerView.setAdapter(grid);
    }

    @Override
    public int getItemCount() {
        // At most one row: three entities give 1, none give 0, so an empty list shows nothing at
        // all.
        return mediaEntities.isEmpty() ? 0 : 1;
    }

    class SearchRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView snapTextView, tv_show_all;
        private RecyclerView recyclerView;
        private View vw_underline;

        SearchRecyclerViewHolder(View itemView) {
            super(itemView);
            snapTextView = itemView.findViewById(R.id.tv_title);
            vw_underline = itemView.findViewById(R.id.vw_underline);
            recyclerView = itemView.findViewById(R.id.rv_media);
            tv_show_all = itemView.findViewById(R.id.tv_show_all);
            tv_show_all.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With at most one row the adapter position is 0, so category and genre come from the
            // first entity; the link is visible only in show-more mode.
            titleAdapterClickListener.onShowAllClick(mediaEntities.get(getAdapterPosition()).getCategoryId(), mediaEntities.get(getAdapterPosition()).getGenreId());
        }
    }

    public interface TitleAdapterClickListener {
        void onShowAllClick(int categoryId, int genreId);
    }

}

/*
 * Binds each day of one channel's catch-up to a row, titled with that day's date, with a
 * horizontal PlayListRVAdapter listing that day's media. The whole channel response is kept, and
 * both the row count and each row's day are read from its media detail list when needed. That list
 * must therefore be non-null, and the adapter must be notified whenever the list changes.
 * Listeners are handed to the inner adapters at bind time, and the hidden show-all link reports
 * the row position.
 */
package com.mobile.root.anandmediamobile.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;

import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;

/**
 * One row per day of a channel's catch-up, titled with the date; a tap on an entry reaches
 * onMediaClick through the catch-up content items.
 */
public class CatchupRecyclerViewForChannelAdapter extends RecyclerView.Adapter<CatchupRecyclerViewForChannelAdapter.CatchupDayViewHolder> {

    /**
     * Item view type handed to every inner adapter. CatchupRecyclerViewAdapter takes this value
     * from its caller instead of fixing it.
     */
    private static final int VIEW_TYPE_CATCHUP_CONTENT = 41;
    private GetAllCatchupChannelResponse channelResponse;
    private PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener;
    private TitleAdapterClickListener titleAdapterClickListener;
    private int catchUpId;

    public CatchupRecyclerViewForChannelAdapter(GetAllCatchupChannelResponse channelResponse, int catchUpId) {
        this.channelResponse = channelResponse;
        this.catchUpId = catchUpId;
    }

    public void setOnMediaGridItemListener(PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    public void setTitleAdapterClickListener(TitleAdapterClickListener titleAdapterClickListener) {
        this.titleAdapterClickListener = titleAdapterClickListener;
    }

    @Override
    public CatchupDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_with_title_rv, parent, false);
        return new CatchupDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CatchupDayViewHolder holder, int position) {
        // The day is read fresh from the response on each bind, so rows follow that list's current
        // order; position 0 is its first day.
        GetAllCatchupChannelResponse.MediaDetailListBean day = channelResponse.getMediaDetailList().get(position);
        holder.snapTextView.setText(day.getCatchupDate());
        holder.snapTextView.setVisibility(View.VISIBLE);
        holder.tv_show_all.setVisibility(View.GONE);
        holder.vw_underline.setVisibility(View.GONE);
        holder.recyclerView.setHasFixedSize(true);
        // The layout manager and inner adapter are replaced on each bind, so a recycled row never
        // keeps the previous day's media.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        PlayListRVAdapter adapter = new PlayListRVAdapter(day.getMediaList(), VIEW_TYPE_CATCHUP_CONTENT, false, true);
        adapter.setOnMediaGridItemListener(onMediaGridItemListener);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return channelResponse.getMediaDetailList().size();
    }

    class CatchupDayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView snapTextView, tv_show_all;
        private View vw_underline;
        private RecyclerView recyclerView;

        CatchupDayViewHolder(View view) {
            super(view);
            snapTextView = view.findViewById(R.id.tv_title);
            vw_underline = view.findViewById(R.id.vw_underline);
            recyclerView = view.findViewById(R.id.rv_media);
            tv_show_all = view.findViewById(R.id.tv_show_all);
            tv_show_all.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (titleAdapterClickListener != null) {
                // Unlike CatchupRecyclerViewAdapter, this passes the row position through the
                // parameter named viewType. getAdapterPosition can return RecyclerView.NO_POSITION
                // (-1) while the row is being removed or before layout.
                titleAdapterClickListener.onShowAllClick(getAdapterPosition());
            }
        }
    }

    public interface TitleAdapterClickListener {
        void onShowAllClick(int viewType);
    }
}

/*
 * Binds a list of catch-up groups to vertical rows, each holding a title and a horizontal nested
 * list built by PlayListRVAdapter. Each bind creates a fresh inner adapter from the group's media
 * list and passes it this adapter's item view type and media click listener. Both listeners must
 * therefore be set before the rows bind if they are to reach the inner items. The show-all link is
 * hidden on every row, so the title listener fires only if something else makes that link visible.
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

import java.util.List;

import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;

/**
 * Rows of the catch-up overview; each row holds a title and a horizontal strip of the channels
 * that have catch-up, shown with the given item view type.
 */
public class CatchupRecyclerViewAdapter extends RecyclerView.Adapter<CatchupRecyclerViewAdapter.CatchupRecyclerViewHolder> {

    /**
     * One entry per row. The row count and the titles come straight from this list, so it must not
     * be null.
     */
    private List<GetAllCatchupResponse.MediaDetailListBean> mediaDetailList;
    private PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener;
    private TitleAdapterClickListener titleAdapterClickListener;
    /**
     * Passed to every inner PlayListRVAdapter and also reported by the show-all click, so all rows
     * share the same value.
     */
    private int viewType;
    private int mediaId;

    public CatchupRecyclerViewAdapter(List<GetAllCatchupResponse.MediaDetailListBean> mediaDetailList, int viewType, int mediaId) {
        this.mediaDetailList = mediaDetailList;
        this.viewType = viewType;
        this.mediaId = mediaId;
    }

    public void setOnMediaGridItemListener(PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    public void setTitleAdapterClickListener(TitleAdapterClickListener titleAdapterClickListener) {
        this.titleAdapterClickListener = titleAdapterClickListener;
    }

    @Override
    public CatchupRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_with_title_rv, parent, false);
        return new CatchupRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CatchupRecyclerViewHolder holder, int position) {
        GetAllCatchupResponse.MediaDetailListBean mediaDetailListBean = mediaDetailList.get(position);
        // The row title is the group's genre text.
        holder.snapTextView.setText(mediaDetailListBean.getGenre());
        holder.snapTextView.setVisibility(View.VISIBLE);
        holder.tv_show_all.setVisibility(View.GONE);
        holder.vw_underline.setVisibility(View.GONE);
        // The layout manager and inner adapter are replaced on every bind, so a recycled row shows
        // only the newly bound group's media.
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        // The two booleans are fixed for catch-up rows. The click listener is read at bind time,
        // so a listener set later reaches only rows bound after it.
        PlayListRVAdapter adapter = new PlayListRVAdapter(mediaDetailListBean.getMediaList(), viewType, false, true);
        adapter.setOnMediaGridItemListener(onMediaGridItemListener);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mediaDetailList.size();
    }

    class CatchupRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView snapTextView, tv_show_all;
        private View vw_underline;
        private RecyclerView recyclerView;

        CatchupRecyclerViewHolder(View view) {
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
                // Reports the adapter-wide view type, not the row, so every row's link gives the
                // same value.
                titleAdapterClickListener.onShowAllClick(viewType);
            }
        }
    }

    public interface TitleAdapterClickListener {
        void onShowAllClick(int viewType);
    }
}

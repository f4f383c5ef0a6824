/*
 * Lays out media grouped by category, one row per map entry in the map's insertion order, with the
 * category title above an inner RecyclerView of that category's media. The keys are copied into a
 * list at construction, so a position indexes that list and, through the key, the map. With a
 * single category the row becomes a two-column grid with its header hidden; otherwise each row
 * scrolls horizontally. The category id chooses the inner PlayListRVAdapter's view type, and the
 * show-all link reports the row's category id to the title listener.
 */
package com.mobile.root.anandmediamobile.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.open_module.entities.CategoryEntity;
import net.talnera.android.open_module.entities.MediaEntity;

public class TitleWithRecyclerViewAdapter extends RecyclerView.Adapter<TitleWithRecyclerViewAdapter.TitleWithRecyclerViewHolder> {

    /**
     * Its insertion order fixes the row order, since categoryEntities is built from its key set.
     */
    private LinkedHashMap<CategoryEntity, List<MediaEntity>> listMediaEntity;
    private List<CategoryEntity> categoryEntities;
    /**
     * True only when exactly one category is present; set once in the constructor and applied to
     * every row.
     */
    private boolean isGridView;
    private PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener;
    private TitleAdapterClickListener titleAdapterClickListener;
    /**
     * Read only for multi-category rows: false hides the title in the horizontal layout.
     */
    private boolean isnotCatchup = true;
    private int VIEWTYPE = 0;
    private int count = calculateNoOfColumns(MyApplication.getAppContext());

    public TitleWithRecyclerViewAdapter(LinkedHashMap<CategoryEntity, List<MediaEntity>> listMediaEntity) {
        this.listMediaEntity = listMediaEntity;
        // ArrayList copies the keys, so keys added to the map later are not in this list.
        this.categoryEntities = new ArrayList<>(listMediaEntity.keySet());
        this.isGridView = categoryEntities.size() == 1;
    }

    /**
     * Same as the one-argument constructor, plus a view type and the flag that controls title
     * visibility in horizontal rows.
     */
    public TitleWithRecyclerViewAdapter(LinkedHashMap<CategoryEntity, List<MediaEntity>> listMediaEntity, int viewtype, boolean isnotCatchup) {
        this.listMediaEntity = listMediaEntity;
        this.categoryEntities = new ArrayList<>(listMediaEntity.keySet());
        this.isGridView = categoryEntities.size() == 1;
        this.VIEWTYPE = viewtype;
        this.isnotCatchup = isnotCatchup;
    }

    public void setOnMediaGridItemListener(PlayListRVAdapter.OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    public void setTitleAdapterClickListener(TitleAdapterClickListener titleAdapterClickListener) {
        this.titleAdapterClickListener = titleAdapterClickListener;
    }

    @Override
    public TitleWithRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_list_with_title_rv, parent, false);
        return new TitleWithRecyclerViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(TitleWithRecyclerViewHolder holder, int position) {
        // Visibility is reset on every bind because holders are recycled; a null category leaves
        // the title visible and the inner list and layout as they were.
        holder.snapTextView.setVisibility(View.VISIBLE);
        if (categoryEntities.get(position) != null) {
            int id = categoryEntities.get(position).getId();
            holder.snapTextView.setText(categoryEntities.get(position).getCategoryText());
            holder.recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager;
            // The single category fills the screen two items per row, so its title, show-all link
            // and underline are hidden.
            if (isGridView) {
                layoutManager = new GridLayoutManager(MyApplication.getAppContext(), 2);
                holder.snapTextView.setVisibility(View.GONE);
                holder.tv_show_all.setVisibility(View.GONE);
                holder.vw_underline.setVisibility(View.GONE);
            } else {
                // The show-all link is not touched here, so it keeps whatever the inflated layout
                // gives it.
                if (!isnotCatchup) {
                    holder.snapTextView.setVisibility(View.GONE);
                    holder.vw_underline.setVisibility(View.GONE);
                } else {
                    holder.snapTextView.setVisibility(View.VISIBLE);
                    holder.vw_underline.setVisibility(View.GONE);
                }
                layoutManager = new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
            }
            holder.recyclerView.setLayoutManager(layoutManager);
            PlayListRVAdapter grid;

            // the category id selects the item view type of the inner list
            switch (id) {
                case -555:
                    // -555 gives catch-up content, 6 the more-menu type, 10 and 1 live TV, and 2
                    // as well as any other id the VOD type; isGridView is passed so the inner
                    // items match the outer layout.
                    grid = new PlayListRVAdapter(listMediaEntity.get(categoryEntities.get(position)), PlayListRVAdapter.VIEW_TYPE_CATCHUP_CONTENT, isGridView);
                    break;
                case 10:
                    grid = new PlayListRVAdapter(listMediaEntity.get(categoryEntities.get(position)), PlayListRVAdapter.VIEW_TYPE_LIVE_TV, isGridView);
                    break;
                case 6:
                    grid = new PlayListRVAdapter(listMediaEntity.get(categoryEntities.get(position)), PlayListRVAdapter.VIEW_TYPE_MORE_MENU, isGridView);
                    break;
                case 1:
                    grid = new PlayListRVAdapter(listMediaEntity.get(categoryEntities.get(position)), PlayListRVAdapter.VIEW_TYPE_LIVE_TV, isGridView);
                    break;
                case 2:
                    grid = new PlayListRVAdapter(listMediaEntity.get(categoryEntities.get(position)), PlayListRVAdapter.VIEW_TYPE_VOD, isGridView);
                    break;
                default:
                    grid = new PlayListRVAdapter(listMediaEntity.get(categoryEntities.get(position)), PlayListRVAdapter.VIEW_TYPE_VOD, isGridView);
                    break;
            }
            // The listener is copied now, so setting it later only reaches rows bound afterwards.
            grid.setOnMediaGridItemListener(onMediaGridItemListener);
            holder.recyclerView.setAdapter(grid);
        }
    }

    /**
     * Truncates toward zero: 1080 pixels wide at density 3.0 is 360 dp, and 360 / 180 gives 2
     * columns; a screen narrower than 180 dp gives 0.
     */
    private int calculateNoOfColumns(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float dpWidth = metrics.widthPixels / metrics.density;
        return (int) (dpWidth / 180);
    }

    @Override
    public int getItemCount() {
        // Rows equal map entries, so an empty map shows no rows.
        if (categoryEntities != null) {
            return listMediaEntity.size();
        } else {
            return 1;
        }
    }

    class TitleWithRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView snapTextView, tv_show_all;
        private RecyclerView recyclerView;
        private View vw_underline;

        TitleWithRecyclerViewHolder(View itemView) {
            super(itemView);
            vw_underline = itemView.findViewById(R.id.vw_underline);
            snapTextView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.rv_media);
            tv_show_all = itemView.findViewById(R.id.tv_show_all);
            tv_show_all.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The adapter position is the row index, which matches categoryEntities since that
            // list follows the map's order.
            titleAdapterClickListener.onShowAllClick(categoryEntities.get(getAdapterPosition()).getId());
        }
    }

    public interface TitleAdapterClickListener {
        void onShowAllClick(int categoryId);
    }
}

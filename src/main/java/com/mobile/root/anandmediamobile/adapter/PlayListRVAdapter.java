/*
 * Shows a list of MediaEntity items in a RecyclerView, where one row type chosen at construction
 * applies to every row. getItemViewType passes that type to onCreateViewHolder, which picks a
 * layout and one of the inner holder classes. onBindViewHolder switches on the same type to fill
 * the thumbnail, title, badge and any type-specific fields. The holders send taps on the row's
 * cl_fav view, and for favourites also the ib_more button, back through the outer adapter's list
 * and OnMediaGridItemListener. The list and the listener are therefore shared state read at tap
 * time, and the listener has to be set through setOnMediaGridItemListener before rows can be
 * tapped.
 */
package com.mobile.root.anandmediamobile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

/**
 * Row types are numeric codes: the public VIEW_TYPE_* constants plus the bare values 1, 3, 31 and
 * 41, which both switches also accept. A code that appears in neither switch gets no layout and no
 * binding.
 */
public class PlayListRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_GROUP = 2;
    private static final int DEFAULT_START_DURATION = 1000;
    /**
     * Held by reference and not copied, so getItemCount, the bind code and the click handlers all
     * see the caller's list as it is when they run, once RecyclerView has been notified of
     * changes.
     */
    private List<MediaEntity> mediaListBeans;
    /**
     * Read only for VIEW_FAVOURITE_CATEGORY, where it chooses between the adapter_show_vod layout
     * (grid) and the adapter_show_favourite layout (list).
     */
    private boolean isGridView;
    /**
     * Each code must stay distinct from the others and from the bare 1, 3, 31 and 41 used in the
     * switches, because Java rejects duplicate case labels in one switch.
     */
    public static final int VIEW_TYPE_SQUARE = 111;
    public static final int VIEW_TYPE_GROUP = 222;
    public static final int VIEW_TYPE_LIVE_TV = 333;
    public static final int VIEW_TYPE_VOD = 444;
    public static final int VIEW_TYPE_CATCHUP_CONTENT = 1111;
    public static final int VIEW_FAVOURITE_CATEGORY = 666;
    public static final int VIEW_TYPE_SPECIALS = 777;
    public static final int VIEW_TYPE_MORE_MENU = 888;
    public static final int VIEW_TYPE_SEARCH = 989;
    public static final int VIEW_TYPE_MORE_MOVIE = 1222;
    /**
     * Every holder's click handler calls this without a null check, so it must be set before the
     * first tap on any row.
     */
    private OnMediaGridItemListener onMediaGridItemListener;
    /**
     * Single row type for the whole list. No setter exists, so it is fixed by the constructor, and
     * getItemViewType reports it for every position.
     */
    private int VIEW_TYPE = 0;

    /**
     * Can be called after the adapter is attached, because holders read the field when a tap
     * happens, not when they are created.
     */
    public void setOnMediaGridItemListener(OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    /**
     * Callbacks fired by the holders. onMediaClick receives the whole entity. onFavMenuClick
     * receives the tapped button plus the id, adapter position and title. onCatchupFirstClick
     * receives only the id.
     */
    public interface OnMediaGridItemListener {
        void onMediaClick(MediaEntity mediaListBean);

        void onFavMenuClick(View view, int mediaId, int possition, String title);

        void onCatchupFirstClick(int mediaId);
    }

    /**
     * Sets the same three fields as the constructor below, with the list stored by reference.
     */
    public PlayListRVAdapter(List<MediaEntity> mediaListBeans, int view_type, boolean flag, boolean isGridView) {
        this.VIEW_TYPE = view_type;
        this.isGridView = isGridView;
        this.mediaListBeans = mediaListBeans;
    }

    /**
     * Stores the list, the row type and the grid flag. Nothing else in the adapter needs
     * initialising before it is attached.
     */
    public PlayListRVAdapter(List<MediaEntity> mediaListBeans, int view_type, boolean isGridView) {
        this.VIEW_TYPE = view_type;
        this.isGridView = isGridView;
        this.mediaListBeans = mediaListBeans;
    }

    /**
     * Maps the row type to a layout and a holder class. Several codes share a branch: 1,
     * VIEW_TYPE_LIVE_TV and VIEW_TYPE_VOD all give the home layout. One holder class can also sit
     * on different layouts: MyFavoriteViewHolder is used on adapter_show_favourite for specials
     * and on adapter_show_vod for the more menu. Every such layout must therefore carry all the
     * ids that holder looks up, including cl_fav and ib_more.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // viewType here is always VIEW_TYPE, because getItemViewType returns nothing else, so only
        // one branch is ever taken per adapter instance.
        switch (viewType) {
            case 1:
            case VIEW_TYPE_LIVE_TV:
            case VIEW_TYPE_VOD:
                // attachToRoot is false because RecyclerView adds the row view itself; passing
                // parent still lets the layout's own layout params take effect.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_home, parent, false);
                viewHolder = new MyHomeViewHolder(view);
                return viewHolder;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_vod_grid, parent, false);
                viewHolder = new MyMovieViewHolder(view);
                return viewHolder;
            case 31:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_favourite, parent, false);
                viewHolder = new CatchupViewHolderFirst(view);
                return viewHolder;
            case 41:
            case VIEW_TYPE_CATCHUP_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpater_catchup_content, parent, false);
                viewHolder = new CatchupViewHolder(view);
                return viewHolder;
            case VIEW_FAVOURITE_CATEGORY:
                // Grid mode reuses the more-menu layout, and list mode uses the same layout as
                // specials. Both are wrapped in MyFavoriteViewHolder.
                if (isGridView) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_vod, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_favourite, parent, false);
                }
                viewHolder = new MyFavoriteViewHolder(view);
                return viewHolder;
            case VIEW_TYPE_SPECIALS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_favourite, parent, false);
                viewHolder = new MyFavoriteViewHolder(view);
                return viewHolder;
            case VIEW_TYPE_MORE_MOVIE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_vod_grid, parent, false);
                viewHolder = new MyMovieViewHolder(view);
                return viewHolder;
            case VIEW_TYPE_MORE_MENU:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_vod, parent, false);
                viewHolder = new MyFavoriteViewHolder(view);
                return viewHolder;
            case VIEW_TYPE_SEARCH:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_search, parent, false);
                viewHolder = new SearchViewHolder(view);
                return viewHolder;

        }
        return viewHolder;
    }

    /**
     * Switches on holder.getItemViewType(), the type the holder was created for, so each cast
     * below matches the class that onCreateViewHolder built for that code. Every branch follows
     * the same order: thumbnail, shortened title, then the playStatus badge, with extra fields for
     * some types.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
            case VIEW_TYPE_LIVE_TV:
            case VIEW_TYPE_VOD:
                MyHomeViewHolder homeHolder = (MyHomeViewHolder) holder;
                // A null or blank URL loads the bundled loading_logo directly instead of fetching.
                // A real URL shows loading_logo while loading and again if the fetch fails.
                // Picasso replaces any earlier request for the same ImageView, so a recycled row
                // does not end up showing the previous item's image.
                if (mediaListBeans.get(position).getThumbnailUrl() != null) {
                    if (!mediaListBeans.get(position).getThumbnailUrl().trim().isEmpty()) {
                        Picasso.with(MyApplication.getAppContext())
                                .load(mediaListBeans.get(position).getThumbnailUrl())
                                .error(R.drawable.loading_logo)
                                .placeholder(R.drawable.loading_logo)
                                .into(homeHolder.iv_media_thumbnail);
                    } else {
                        Picasso.with(MyApplication.getAppContext())
                                .load(R.drawable.loading_logo)
                                .into(homeHolder.iv_media_thumbnail);
                    }
                } else {
                    Picasso.with(MyApplication.getAppContext())
                            .load(R.drawable.loading_logo)
                            .into(homeHolder.iv_media_thumbnail);
                }
                // Titles over 18 characters are cut to the first 18 and get "..." appended. For
                // example, a 25-character title shows as 18 characters plus the dots, 21 in all,
                // while an 18-character title is shown whole. A null title skips setText, so
                // tv_title keeps whatever it held before.
                String homeTitle = mediaListBeans.get(position).getTitle();
                if (homeTitle != null) {
                    if (homeTitle.length() > 18) {
                        String str = homeTitle.substring(0, 18);
                        homeHolder.tv_title.setText(str + "...");
                    } else {
                        homeHolder.tv_title.setText(homeTitle);
                    }
                }

                // Home rows hide the more button, and MyHomeViewHolder never registers a listener
                // on it.
                homeHolder.ib_more.setVisibility(View.GONE);
                // The badge shows for every playStatus other than 1, including 0 and negative
                // values. Both visibilities are set explicitly because holders are reused across
                // positions.
                if (mediaListBeans.get(position).getPlayStatus() == 1) {
                    homeHolder.tv_badge.setVisibility(View.GONE);
                } else {
                    homeHolder.tv_badge.setVisibility(View.VISIBLE);

                }
                break;
            // Unlike specials and the more menu, this branch leaves ib_more as the layout defines
            // it, so a tap on it reaches onFavMenuClick through MyFavoriteViewHolder.
            case VIEW_FAVOURITE_CATEGORY:
                MyFavoriteViewHolder favouriteHolder = (MyFavoriteViewHolder) holder;
                if (mediaListBeans.get(position).getThumbnailUrl() != null) {
                    if (!mediaListBeans.get(position).getThumbnailUrl().trim().isEmpty()) {
                        Picasso.with(MyApplication.getAppContext())
                                .load(mediaListBeans.get(position).getThumbnailUrl())
                                .error(R.drawable.loading_logo)
                                .placeholder(R.drawable.loading_logo)
                                .into(favouriteHolder.iv_media_thumbnail);
                    } else {
                        Picasso.with(MyApplication.getAppContext())
                                .load(R.drawable.loading_logo)
                                .into(favouriteHolder.iv_media_thumbnail);
                    }
                } else {
                    Picasso.with(MyApplication.getAppContext())
                            .load(R.drawable.loading_logo)
                            .into(favouriteHolder.iv_media_thumbnail);
                }
                String favouriteTitle = mediaListBeans.get(position).getTitle();
                if (favouriteTitle != null) {
                    if (favouriteTitle.length() > 18) {
                        String str = favouriteTitle.substring(0, 18);
                        favouriteHolder.tv_title.setText(str + "...");
                    } else {
                        favouriteHolder.tv_title.setText(favouriteTitle);
                    }
                }

                if (mediaListBeans.get(position).getPlayStatus() == 1) {
                    favouriteHolder.tv_badge.setVisibility(View.GONE);
                } else {
                    favouriteHolder.tv_badge.setVisibility(View.VISIBLE);
                }
                break;
            // Specials and the more menu bind exactly like favourites but then hide ib_more, so
            // onFavMenuClick cannot fire from these rows.
            case VIEW_TYPE_SPECIALS:
            case VIEW_TYPE_MORE_MENU:
                MyFavoriteViewHolder specialHolder = (MyFavoriteViewHolder) holder;
                if (mediaListBeans.get(position).getThumbnailUrl() != null) {
                    if (!mediaListBeans.get(position).getThumbnailUrl().trim().isEmpty()) {
                        Picasso.with(MyApplication.getAppContext())
                                .load(mediaListBeans.get(position).getThumbnailUrl())
                                .error(R.drawable.loading_logo)
                                .placeholder(R.drawable.loading_logo)
                                .into(specialHolder.iv_media_thumbnail);
                    } else {
                        Picasso.with(MyApplication.getAppContext())
                                .load(R.drawable.loading_logo)
                                .into(specialHolder.iv_media_thumbnail);
                    }
                } else {
                    Picasso.with(MyApplication.getAppContext())
                            .load(R.drawable.loading_logo)
                            .into(specialHolder.iv_media_thumbnail);
                }

                String specialTitle = mediaListBeans.get(position).getTitle();
                if (specialTitle != null) {
                    if (specialTitle.length() > 18) {
                        String str = specialTitle.substring(0, 18);
                        specialHolder.tv_title.setText(str + "...");
                    } else {
                        specialHolder.tv_title.setText(specialTitle);
                    }
                }

                if (mediaListBeans.get(position).getPlayStatus() == 1) {
                    specialHolder.tv_badge.setVisibility(View.GONE);
                } else {
                    specialHolder.tv_badge.setVisibility(View.VISIBLE);
                }
                specialHolder.ib_more.setVisibility(View.GONE);
                break;

            case 3:
            case VIEW_TYPE_MORE_MOVIE:

                // Codes 3 and VIEW_TYPE_MORE_MOVIE add year, separator and genre to the common
                // thumbnail, title and badge fields.
                MyMovieViewHolder movieHolder = (MyMovieViewHolder) holder;

                if (mediaListBeans.get(position).getThumbnailUrl() != null) {
                    if (!mediaListBeans.get(position).getThumbnailUrl().trim().isEmpty()) {
                        Picasso.with(MyApplication.getAppContext())
                                .load(mediaListBeans.get(position).getThumbnailUrl())
                                .error(R.drawable.loading_logo)
                                .placeholder(R.drawable.loading_logo)
                                .into(movieHolder.iv_media_thumbnail);
                    } else {
                        Picasso.with(MyApplication.getAppContext())
                                .load(R.drawable.loading_logo)
                                .into(movieHolder.iv_media_thumbnail);
                    }
                } else {
                    Picasso.with(MyApplication.getAppContext())
                            .load(R.drawable.loading_logo)
                            .into(movieHolder.iv_media_thumbnail);
                }
                String movieTitle = mediaListBeans.get(position).getTitle();
                // The year is turned into text before its length is checked. A year of 2019
                // becomes "2019" and is shown, while 0 becomes "0", which has length 1 and hides
                // the year.
                String year = String.valueOf(mediaListBeans.get(position).getYear());
                String genre = mediaListBeans.get(position).getGenre();

                if (movieTitle != null) {
                    if (movieTitle.length() > 18) {
                        String str = movieTitle.substring(0, 18);
                        movieHolder.tv_title.setText(str + "...");
                    } else {
                        movieHolder.tv_title.setText(movieTitle);
                    }
                }
                // The separator ends up visible only when both a year and a genre are present. The
                // year branch may show it, a null genre below hides it again, and a non-null genre
                // never turns it back on.
                if (year.length() > 1) {
                    movieHolder.tv_year.setVisibility(View.VISIBLE);
                    movieHolder.iv_seperator.setVisibility(View.VISIBLE);
                    movieHolder.tv_year.setText(year);
                } else {
                    movieHolder.iv_seperator.setVisibility(View.GONE);
                    movieHolder.tv_year.setVisibility(View.GONE);
                }
                if (genre != null) {
                    movieHolder.tv_genre.setVisibility(View.VISIBLE);
                    movieHolder.tv_genre.setText(genre);
                } else {
                    movieHolder.iv_seperator.setVisibility(View.GONE);
                    movieHolder.tv_genre.setVisibility(View.GONE);
                }
                if (mediaListBeans.get(position).getPlayStatus() == 1) {
                    movieHolder.tv_badge.setVisibility(View.GONE);
                } else {
                    movieHolder.tv_badge.setVisibility(View.VISIBLE);
                }
                // The more button is hidden on movie rows, and MyMovieViewHolder listens only on
                // cl_fav.
                movieHolder.ib_more.setVisibility(View.GONE);
                break;

            case 41:
            case VIEW_TYPE_CATCHUP_CONTENT:
                CatchupViewHolder catchupHolder = (CatchupViewHolder) holder;
                // The live tag is shown only when the item's category equals
                // MediaPlayerActivity.LIVE_CHANNELS_ID. The explicit GONE in the other case
                // matters because holders are reused across items.
                if (mediaListBeans.get(position).getCategoryId() == MediaPlayerActivity.LIVE_CHANNELS_ID) {
                    catchupHolder.tv_text_live.setVisibility(View.VISIBLE);
                } else {
                    catchupHolder.tv_text_live.setVisibility(View.GONE);

                }
                if (mediaListBeans.get(position).getThumbnailUrl() != null) {
                    if (!mediaListBeans.get(position).getThumbnailUrl().trim().isEmpty()) {
                        Picasso.with(MyApplication.getAppContext())
                                .load(mediaListBeans.get(position).getThumbnailUrl())
                                .error(R.drawable.loading_logo)
                                .placeholder(R.drawable.loading_logo)
                                .into(catchupHolder.iv_media_thumbnail);
                    } else {
                        Picasso.with(MyApplication.getAppContext())
                                .load(R.drawable.loading_logo)
                                .into(catchupHolder.iv_media_thumbnail);
                    }
                } else {
                    Picasso.with(MyApplication.getAppContext())
                            .load(R.drawable.loading_logo)
                            .into(catchupHolder.iv_media_thumbnail);
                }

                String catchupTitle = mediaListBeans.get(position).getTitle();
                if (catchupTitle != null) {
                    if (catchupTitle.length() > 18) {
                        String str = catchupTitle.substring(0, 18);
                        catchupHolder.tv_title.setText(str + "...");
                    } else {
                        catchupHolder.tv_title.setText(catchupTitle);
                    }
                }

                // A null time skips setText and leaves the previous text in place. Otherwise the
                // label reads "Time: " followed by the entity's time string.
                String time = mediaListBeans.get(position).getTime();
                if (time != null) {
                    catchupHolder.tv_catchup_time.setText("Time: " + time);
                }

                break;
            // The first-level catch-up row has no badge field. A tap on it goes to
            // onCatchupFirstClick with just the id.
            case 31:
                CatchupViewHolderFirst catchupFirstHolder = (CatchupViewHolderFirst) holder;
                if (mediaListBeans.get(position).getThumbnailUrl() != null) {
                    if (!mediaListBeans.get(position).getThumbnailUrl().trim().isEmpty()) {
                        Picasso.with(MyApplication.getAppContext())
                                .load(mediaListBeans.get(position).getThumbnailUrl())
                                .error(R.drawable.loading_logo)
                                .placeholder(R.drawable.loading_logo)
                                .into(catchupFirstHolder.iv_media_thumbnail);

                    } else {
                        Picasso.with(MyApplication.getAppContext())
                                .load(R.drawable.loading_logo)
                                .into(catchupFirstHolder.iv_media_thumbnail);
                    }
                } else {
                    Picasso.with(MyApplication.getAppContext())
                            .load(R.drawable.loading_logo)
                            .into(catchupFirstHolder.iv_media_thumbnail);
                }
                String catchupFirstTitle = mediaListBeans.get(position).getTitle();
                if (catchupFirstTitle != null) {
                    if (catchupFirstTitle.length() > 18) {
                        String str = catchupFirstTitle.substring(0, 18);
                        catchupFirstHolder.tv_title.setText(str + "...");
                    } else {
                        catchupFirstHolder.tv_title.setText(catchupFirstTitle);
                    }
                }

                catchupFirstHolder.ib_more.setVisibility(View.GONE);
                break;

            case VIEW_TYPE_SEARCH:
                SearchViewHolder searchHolder = (SearchViewHolder) holder;
                if (mediaListBeans.get(position).getThumbnailUrl() != null) {
                    if (!mediaListBeans.get(position).getThumbnailUrl().trim().isEmpty()) {
                        Picasso.with(MyApplication.getAppContext())
                                .load(mediaListBeans.get(position).getThumbnailUrl())
                                .error(R.drawable.loading_logo)
                                .placeholder(R.drawable.loading_logo)
                                .into(searchHolder.iv_media_thumbnail);
                    } else {
                        Picasso.with(MyApplication.getAppContext())
                                .load(R.drawable.loading_logo)
                                .into(searchHolder.iv_media_thumbnail);
                    }
                } else {
                    Picasso.with(MyApplication.getAppContext())
                            .load(R.drawable.loading_logo)
                            .into(searchHolder.iv_media_thumbnail);
                }

                String searchTitle = mediaListBeans.get(position).getTitle();
                if (searchTitle != null) {
                    if (searchTitle.length() > 18) {
                        String str = searchTitle.substring(0, 18);
                        searchHolder.tv_title.setText(str + "...");
                    } else {
                        searchHolder.tv_title.setText(searchTitle);

                    }
                    // The title view, the category test and the time line all sit inside the
                    // null-title check, so for a null title tv_catchup_time keeps its previous
                    // visibility and text.
                    searchHolder.tv_title.setVisibility(View.VISIBLE);
                    // Items in the live-channels category or in category 3 hide the time line. All
                    // other items show "Time: " plus getTime().
                    if (mediaListBeans.get(position).getCategoryId() == MediaPlayerActivity.LIVE_CHANNELS_ID || mediaListBeans.get(position).getCategoryId() == 3) {
                        searchHolder.tv_catchup_time.setVisibility(View.GONE);
                    } else {
                        searchHolder.tv_catchup_time.setVisibility(View.VISIBLE);
                        String searchTime = mediaListBeans.get(position).getTime();
                        searchHolder.tv_catchup_time.setText("Time: " + searchTime);
                    }
                }


                // Unlike the time line, the badge is set whether or not the title is null.
                if (mediaListBeans.get(position).getPlayStatus() == 1) {
                    searchHolder.tv_badge.setVisibility(View.GONE);
                } else {
                    searchHolder.tv_badge.setVisibility(View.VISIBLE);

                }

                break;

        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so no holder is created or bound.
        return mediaListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores the position and returns VIEW_TYPE for every row. RecyclerView therefore creates
        // and recycles holders of one class only, and onBindViewHolder sees the same code for
        // every row.
        return VIEW_TYPE;
    }

    /**
     * Holder for row type 31. Only the cl_fav child is clickable. ib_more is looked up only so the
     * bind code can hide it.
     */
    private class CatchupViewHolderFirst extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_media_thumbnail;
        TextView tv_title;
        ImageButton ib_more;

        public CatchupViewHolderFirst(View itemView) {
            super(itemView);
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            ib_more = itemView.findViewById(R.id.ib_more);
            itemView.findViewById(R.id.cl_fav).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION when the row has been removed, or the data
            // has changed and layout has not yet run. Returning early keeps a stale index away
            // from mediaListBeans.get.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.cl_fav:
                    onMediaGridItemListener.onCatchupFirstClick(mediaListBeans.get(pos).getId());
                    break;

            }
        }
    }

    /**
     * Holder for codes 41 and VIEW_TYPE_CATCHUP_CONTENT on adpater_catchup_content. A tap passes
     * the whole entity to onMediaClick.
     */
    private class CatchupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_media_thumbnail;
        TextView tv_title, tv_text_live, tv_catchup_time;

        CatchupViewHolder(View itemView) {
            super(itemView);
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_text_live = itemView.findViewById(R.id.tv_text_live);
            tv_catchup_time = itemView.findViewById(R.id.tv_catchup_time);
            itemView.findViewById(R.id.cl_fav).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Same early return on NO_POSITION as the other holders, so a tap during a pending
            // data change is dropped.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.cl_fav:
                    onMediaGridItemListener.onMediaClick(mediaListBeans.get(pos));
                    break;

            }
        }
    }

    /**
     * Shared by favourites, specials and the more menu across two layouts. Both the cl_fav row and
     * the ib_more button send taps to the one onClick, which tells them apart by view id.
     */
    private class MyFavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_media_thumbnail;
        TextView tv_title;
        TextView tv_badge;
        ImageButton ib_more;

        public MyFavoriteViewHolder(View itemView) {
            super(itemView);
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_badge = itemView.findViewById(R.id.tv_badge);
            ib_more = itemView.findViewById(R.id.ib_more);
            itemView.findViewById(R.id.cl_fav).setOnClickListener(this);
            ib_more.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.cl_fav:
                    onMediaGridItemListener.onMediaClick(mediaListBeans.get(pos));
                    break;
                case R.id.ib_more:
                    // Passes the tapped button itself along with the id, adapter position and
                    // title, all read from the list at tap time rather than when the row was
                    // bound.
                    onMediaGridItemListener.onFavMenuClick(view, mediaListBeans.get(pos).getId(), pos, mediaListBeans.get(pos).getTitle());
                    break;
            }
        }
    }

    /**
     * Search rows find their time label under R.id.tv_time, while the bind code reaches it through
     * the field tv_catchup_time.
     */
    private class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_media_thumbnail;
        TextView tv_title;
        TextView tv_badge;
        TextView tv_catchup_time;

        public SearchViewHolder(View itemView) {
            super(itemView);
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_badge = itemView.findViewById(R.id.tv_badge);
            tv_catchup_time = itemView.findViewById(R.id.tv_time);
            itemView.findViewById(R.id.cl_fav).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.cl_fav:
                    onMediaGridItemListener.onMediaClick(mediaListBeans.get(pos));
                    break;
            }
        }
    }

    /**
     * Used for codes 3 and VIEW_TYPE_MORE_MOVIE on adapter_show_vod_grid, so that layout must
     * provide the year, separator and genre ids as well as the common ones.
     */
    private class MyMovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_media_thumbnail;
        TextView tv_title;
        TextView tv_badge;
        ImageButton ib_more;
        TextView tv_year;
        ImageView iv_seperator;
        TextView tv_genre;

        public MyMovieViewHolder(View itemView) {
            super(itemView);
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_badge = itemView.findViewById(R.id.tv_badge);
            ib_more = itemView.findViewById(R.id.ib_more);
            tv_year = itemView.findViewById(R.id.tv_year);
            iv_seperator = itemView.findViewById(R.id.iv_seperator);
            tv_genre = itemView.findViewById(R.id.tv_genre);
            itemView.findViewById(R.id.cl_fav).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.cl_fav:
                    onMediaGridItemListener.onMediaClick(mediaListBeans.get(pos));
                    break;
            }
        }
    }

    /**
     * Holder for home, live-TV and VOD rows. Only cl_fav taps are handled.
     */
    private class MyHomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_media_thumbnail;
        TextView tv_title;
        TextView tv_badge;
        ImageButton ib_more;

        public MyHomeViewHolder(View itemView) {
            super(itemView);
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_badge = itemView.findViewById(R.id.tv_badge);
            ib_more = itemView.findViewById(R.id.ib_more);
            itemView.findViewById(R.id.cl_fav).setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.cl_fav:
                    onMediaGridItemListener.onMediaClick(mediaListBeans.get(pos));
                    break;

            }
        }
    }


    /**
     * Unlike the other holders, this one listens for taps on the whole row view passed to the
     * constructor rather than on a cl_fav child.
     */
    class PlaylistSquareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_media_thumbnail;
        TextView tv_title;
        TextView tv_genre;
        TextView tv_year;
        TextView tv_badge;
        ImageView iv_seperator;

        PlaylistSquareViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            // itemView is the view just passed to super, so these lookups search that same row.
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_genre = itemView.findViewById(R.id.tv_genre);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_badge = itemView.findViewById(R.id.tv_badge);
            iv_seperator = itemView.findViewById(R.id.iv_seperator);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();

        }
    }


}

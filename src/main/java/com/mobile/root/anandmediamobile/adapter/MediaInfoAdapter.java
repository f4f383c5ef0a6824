/*
 * Supplies the two tab pages of a media detail screen, building a new fragment on each request
 * with its ids packed into a Bundle. Which fragments sit at positions 0 and 1 depends on the media
 * entity: category id 3 gets info then related; other media with play status 1, or shown as
 * catch-up content, gets related then catch-up; everything else gets info then related. Page count
 * and titles come from the menu list, so each tab's title is the menu entry at that fragment's
 * position.
 */
package com.mobile.root.anandmediamobile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;
import com.mobile.root.anandmediamobile.view.fragment.CatchupFragment;
import com.mobile.root.anandmediamobile.view.fragment.MediaInfoFragment;
import com.mobile.root.anandmediamobile.view.fragment.RelatedMediaFragment;

import java.io.Serializable;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

public class MediaInfoAdapter extends FragmentPagerAdapter {

    private List<String> menu;
    private List<MediaEntity> mediaEntities;

    private boolean isBannerView;
    /**
     * These three values are copied into every info or catch-up fragment's arguments; related
     * fragments get only mediaId.
     */
    private int mediaId, catchUpId, contentType;
    private MediaEntity mediaEntity;

    public MediaInfoAdapter(FragmentManager fm, MediaEntity mediaEntity, List<MediaEntity> mediaEntities, List<String> menu, int contentType) {
        super(fm);

        // Takes the id from the entity, which must therefore be non-null, and fixes catchUpId at
        // 0.
        this.mediaId = mediaEntity.getId();
        this.contentType = contentType;
        this.menu = menu;
        this.mediaEntities = mediaEntities;
        this.catchUpId = 0;
        this.mediaEntity = mediaEntity;
    }

    /**
     * Ids arrive separately from the entity, so mediaId may differ from mediaEntity.getId(); the
     * entity is still read in getItem and must be non-null.
     */
    public MediaInfoAdapter(FragmentManager fm, int mediaId, int catchUpId, List<MediaEntity> mediaEntities, List<String> menu, int contentType, MediaEntity mediaEntity) {
        super(fm);

        this.mediaId = mediaId;
        this.catchUpId = catchUpId;
        this.contentType = contentType;
        this.menu = menu;
        this.mediaEntities = mediaEntities;
        this.isBannerView = false;
        this.mediaEntity = mediaEntity;
    }

    @Override
    public Fragment getItem(int position) {

        // This branch ignores play status and content type entirely.
        if (mediaEntity.getCategoryId() == 3) {
            switch (position) {
                case 0:
                    // The info fragment receives the media id, the catch-up id and the content
                    // type.
                    Fragment mediaInfoFragment = new MediaInfoFragment();
                    Bundle infoArgs = new Bundle();
                    infoArgs.putInt("media_id", mediaId);
                    infoArgs.putInt("catch_up_id", catchUpId);
                    infoArgs.putInt("view_type", contentType);
                    mediaInfoFragment.setArguments(infoArgs);
                    return mediaInfoFragment;

                case 1:
                    Fragment relatedMediaFragment = new RelatedMediaFragment();
                    Bundle relatedArgs = new Bundle();
                    relatedArgs.putInt("media_id", mediaId);
                    // The cast needs the list given to the constructor to be a Serializable
                    // implementation such as ArrayList; any other List type throws
                    // ClassCastException here.
                    relatedArgs.putSerializable("media_list", (Serializable) mediaEntities);
                    relatedMediaFragment.setArguments(relatedArgs);
                    return relatedMediaFragment;

            }

        } else {
            // Playing media or catch-up content replace the info tab with related at index 0 and
            // catch-up at index 1.
            if (mediaEntity.getPlayStatus() == 1 || contentType == MediaPlayerActivity.CATCH_UP_MEDIA) {
                // For example, media of category 5 with play status 1 yields related at 0 and
                // catch-up at 1, whatever its content type.
                switch (position) {
                    case 0:

                        Fragment relatedMediaFragment = new RelatedMediaFragment();
                        Bundle relatedArgs = new Bundle();
                        relatedArgs.putInt("media_id", mediaId);
                        relatedArgs.putSerializable("media_list", (Serializable) mediaEntities);
                        relatedMediaFragment.setArguments(relatedArgs);
                        return relatedMediaFragment;

                    case 1:
                        // The catch-up fragment receives the same three values as the info
                        // fragment.
                        Fragment catchupFragment = new CatchupFragment();
                        Bundle catchupArgs = new Bundle();
                        catchupArgs.putInt("media_id", mediaId);
                        catchupArgs.putInt("catch_up_id", catchUpId);
                        catchupArgs.putInt("view_type", contentType);
                        catchupFragment.setArguments(catchupArgs);
                        return catchupFragment;

                }

            } else {
                // Reached only when category id is not 3, play status is not 1 and content type is
                // not catch-up; the layout then matches the category 3 branch.
                switch (position) {
                    case 0:

                        Fragment mediaInfoFragment = new MediaInfoFragment();
                        Bundle infoArgs = new Bundle();
                        infoArgs.putInt("media_id", mediaId);
                        infoArgs.putInt("catch_up_id", catchUpId);
                        infoArgs.putInt("view_type", contentType);
                        mediaInfoFragment.setArguments(infoArgs);
                        return mediaInfoFragment;

                    case 1:
                        Fragment relatedMediaFragment = new RelatedMediaFragment();
                        Bundle relatedArgs = new Bundle();
                        relatedArgs.putInt("media_id", mediaId);
                        relatedArgs.putSerializable("media_list", (Serializable) mediaEntities);
                        relatedMediaFragment.setArguments(relatedArgs);
                        return relatedMediaFragment;

                }
            }
        }
        // Any position other than 0 or 1, in every branch, ends here and returns null.
        return null;
    }

    @Override
    public int getCount() {
        // The page count is the menu size, independent of the branch getItem takes.
        return menu.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The pager asks only for positions below getCount, so this index stays within menu.
        return menu.get(position);
    }
}

package com.mobile.root.anandmediamobile.presenters.fragment;

import com.mobile.root.anandmediamobile.implementation.fragment.MediaInfoIView;

import java.util.concurrent.TimeUnit;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;

/**
 * Presenter for the info tab. It reads the media the player stored locally and fills the channel
 * or VOD fields.
 */
public class MediaInfoPresenter {

    /**
     * Category id of live channels; every other category shows the VOD fields.
     */
    private static final int CATEGORY_LIVE_TV = 1;
    private MediaInfoIView mediaInfoIView;
    private MediaEntity mediaEntity;

    public MediaInfoPresenter(MediaInfoIView mediaInfoIView) {
        this.mediaInfoIView = mediaInfoIView;
    }

    /**
     * Loads the stored media and returns its category, 0 when it is not stored.
     */
    public int initiateComponents(int mediaId) {
        // Reads the local store, not the server; call this before setCurrentMediaInfo.
        mediaEntity = new MediaEntityServices().getMediaEntityById(mediaId);
        return mediaEntity != null ? mediaEntity.getCategoryId() : 0;
    }

    public void setCurrentMediaInfo() {
        // Nothing is set when no media was loaded or there is no view.
        if (mediaEntity == null || mediaInfoIView == null) {
            return;
        }
        if (mediaEntity.getCategoryId() == CATEGORY_LIVE_TV) {
            mediaInfoIView.setChannelTitle(mediaEntity.getTitle());
            mediaInfoIView.setChannelDescription(mediaEntity.getDescription());
            mediaInfoIView.setChannelMediaLogo(mediaEntity.getThumbnailUrl());
        } else {
            // A year of 0 is treated as unknown and the view gets null.
            mediaInfoIView.setVodYear(mediaEntity.getYear() != 0 ? mediaEntity.getReleasedYear() : null);
            mediaInfoIView.setVodDuration(formatDuration(mediaEntity.getDuration()));
            mediaInfoIView.setVodDescription(mediaEntity.getDescription());
            mediaInfoIView.setVodDirector(mediaEntity.getDirector());
            mediaInfoIView.setVodProducer(mediaEntity.getProducer());
            mediaInfoIView.setVodGenre(mediaEntity.getGenre());
        }
    }

    // duration is in milliseconds, shown as "1h 45m" or "45m"
    private String formatDuration(long duration) {
        // 6,300,000 ms is 1 hour and 105 minutes in total, so 105 % 60 = 45 and this gives "1h
        // 45m". 2,700,000 ms gives "45m", and under a minute gives "0m".
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        return hours > 0 ? hours + "h " + minutes + "m" : minutes + "m";
    }
}

package net.talnera.android.open_module.restful.responses;

import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the catch-up overview: rows of the channels that have catch-up.
 */
public class GetAllCatchupResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    private boolean islogout;
    private List<MediaDetailListBean> mediaDetailList;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isIslogout() {
        return islogout;
    }

    public List<MediaDetailListBean> getMediaDetailList() {
        return mediaDetailList;
    }

    /**
     * One row of catch-up channels.
     */
    public static class MediaDetailListBean {

        private int genreId;
        private String genre;
        private List<MediaEntity> mediaList;

        public int getGenreId() {
            return genreId;
        }

        public String getGenre() {
            return genre;
        }

        public List<MediaEntity> getMediaList() {
            return mediaList;
        }
    }
}

/*
 * Holds one catch-up channel's entries grouped by day, with the response code, error message and
 * logout flag. Its nested MediaDetailListBean has the same simple name as FavouriteResponse's, so
 * the outer class decides which one an import gets.
 */
package net.talnera.android.open_module.restful.responses;

import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the catch-up call for one channel: its entries by day.
 */
public class GetAllCatchupChannelResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    private boolean islogout;
    /**
     * Has no initializer, so it stays null unless the answer supplies it.
     */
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
     * One day of a channel's catch-up entries.
     */
    public static class MediaDetailListBean {

        /**
         * Kept as the server's text; the date is never parsed here.
         */
        private String catchupDate;
        /**
         * Items are the same MediaEntity class that AppDatabase stores.
         */
        private List<MediaEntity> mediaList;

        public String getCatchupDate() {
            return catchupDate;
        }

        public List<MediaEntity> getMediaList() {
            return mediaList;
        }
    }
}

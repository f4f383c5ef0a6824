/*
 * Holds one parsed list of media together with the response code, error message and logout flag
 * shared by several calls. Its fields have getters only and are filled from outside this class.
 */
package net.talnera.android.open_module.restful.responses;

import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * A flat list of media, answered by the search, premium, show-all and related calls.
 */
public class SearchResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    private boolean islogout;
    private List<MediaEntity> mediaItemDetailList;

    /**
     * Overrides the ResponseBase accessor so code holding the base type reads this errorMessage.
     */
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

    /**
     * Returns the held list as is, or null if the answer had none.
     */
    public List<MediaEntity> getMediaItemDetailList() {
        return mediaItemDetailList;
    }
}

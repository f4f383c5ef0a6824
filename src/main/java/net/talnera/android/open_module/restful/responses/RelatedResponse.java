/*
 * Holds the parsed answer of the media details call: a response code, an error message, a logout
 * flag, one media entity and the entities related to it. It only exposes getters, so its fields
 * must be filled from outside its own code.
 */
package net.talnera.android.open_module.restful.responses;

import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the media details call: the media and the media related to it.
 */
public class RelatedResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    private boolean islogout;
    private MediaEntity mediaObject;
    private List<MediaEntity> relatedMedia;

    /**
     * Overrides the ResponseBase accessor, so callers holding the base type read this answer's own
     * errorMessage field.
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Returns false when the answer did not set the flag, the default of a boolean field.
     */
    public boolean isIslogout() {
        return islogout;
    }

    public MediaEntity getMediaObject() {
        return mediaObject;
    }

    /**
     * Returns the held list itself, or null when the answer carried no related list.
     */
    public List<MediaEntity> getRelatedMedia() {
        return relatedMedia;
    }
}

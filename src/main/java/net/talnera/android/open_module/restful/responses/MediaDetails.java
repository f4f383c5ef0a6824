/*
 * Holds the categories and all media returned by the media list call, together with the response
 * code and error message.
 */
package net.talnera.android.open_module.restful.responses;

import java.util.List;

import net.talnera.android.open_module.entities.CategoryEntity;
import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the media list call: the categories and all media.
 */
public class MediaDetails extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * Both lists use the entity classes that AppDatabase registers as tables, so a change to those
     * entities also changes what this answer expects.
     */
    private List<CategoryEntity> categoryList;
    /**
     * Has no initializer, so it stays null unless the answer supplies it.
     */
    private List<MediaEntity> mediaList;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public List<CategoryEntity> getCategoryList() {
        return categoryList;
    }

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }
}

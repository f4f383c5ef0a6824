package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the favourite call; addToFavourite tells whether the media is now a favourite.
 */
public class AddOrRemoveFavouriteResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * This is a primitive boolean, so it reads false whenever the answer leaves it unset.
     */
    private boolean islogout;
    private boolean addToFavourite;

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
     * Read this rather than assuming that the requested flag took effect.
     */
    public boolean isAddToFavourite() {
        return addToFavourite;
    }
}

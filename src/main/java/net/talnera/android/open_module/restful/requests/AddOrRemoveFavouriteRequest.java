package net.talnera.android.open_module.restful.requests;

/**
 * Body of the favourite call; addToFavourite true adds the media, false removes it.
 */
public class AddOrRemoveFavouriteRequest {

    private String userId;
    private String deviceId;
    private String mediaId;
    /**
     * One endpoint both adds and removes, so a wrong flag undoes an existing favourite.
     */
    private boolean addToFavourite;

    public AddOrRemoveFavouriteRequest(String userId, String deviceId, String mediaId, boolean addToFavourite) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.mediaId = mediaId;
        this.addToFavourite = addToFavourite;
    }
}

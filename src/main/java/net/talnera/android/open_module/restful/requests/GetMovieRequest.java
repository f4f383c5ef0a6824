package net.talnera.android.open_module.restful.requests;

/**
 * Body of the movie and premium calls; offset is the number of items the caller already holds.
 */
public class GetMovieRequest {

    private String type;
    private String userId;
    private String categoryId;
    private String isPremium;
    private String isCatchup;
    /**
     * Offset is text. A caller holding 20 items sends "20" to get the items after those.
     */
    private String offset;
    private String deviceId;

    public GetMovieRequest(String type, String userId, String categoryId, String isPremium, String isCatchup, String offset, String deviceId) {
        this.type = type;
        this.userId = userId;
        this.categoryId = categoryId;
        this.isPremium = isPremium;
        this.isCatchup = isCatchup;
        this.offset = offset;
        this.deviceId = deviceId;
    }
}

/*
 * Carries the user, the searched text, a type and the device, all as strings, for the search
 * request.
 */
package net.talnera.android.open_module.restful.requests;

/**
 * Body of the search call.
 */
public class SearchRequest {

    private String userId;
    private String searchText;
    private String type;
    private String deviceId;

    public SearchRequest(String userId, String searchText, String type, String deviceId) {
        this.userId = userId;
        this.searchText = searchText;
        this.type = type;
        this.deviceId = deviceId;
    }
}

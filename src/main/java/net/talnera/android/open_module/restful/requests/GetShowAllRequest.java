/*
 * Carries paging, an adult flag, the user, a type, a show id, a count and the device, all as
 * strings, for the show-all and related requests.
 */
package net.talnera.android.open_module.restful.requests;

/**
 * Body of the show-all and related calls.
 */
public class GetShowAllRequest {

    private String pageNo;
    private String isAdult;
    private String userId;
    private String type;
    private String showId;
    private String count;
    private String deviceId;

    /**
     * All seven parameters are strings, so a swapped pair still compiles and is sent unnoticed.
     */
    public GetShowAllRequest(String pageNo, String isAdult, String userId, String type, String showId, String count, String deviceId) {
        this.pageNo = pageNo;
        this.isAdult = isAdult;
        this.userId = userId;
        this.type = type;
        this.showId = showId;
        this.count = count;
        this.deviceId = deviceId;
    }
}

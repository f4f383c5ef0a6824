package net.talnera.android.open_module.restful.requests;

/**
 * Body of a playback heartbeat; the fields are in the order the player presenter passes them.
 */
public class ReportHeartBeatRequest {

    private String userId;
    private String deviceId;
    private String playDuration;
    private String mediaId;
    private String languageId;
    private String genreId;
    private String mediaPlayState;

    /**
     * All seven values are strings in a fixed order, so swapping two arguments still compiles and
     * sends, for example, a mediaId as playDuration.
     */
    public ReportHeartBeatRequest(String userId, String deviceId, String playDuration, String mediaId, String languageId, String genreId, String mediaPlayState) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.playDuration = playDuration;
        this.mediaId = mediaId;
        this.languageId = languageId;
        this.genreId = genreId;
        this.mediaPlayState = mediaPlayState;
    }
}

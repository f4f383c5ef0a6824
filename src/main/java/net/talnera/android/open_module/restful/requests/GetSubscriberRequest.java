package net.talnera.android.open_module.restful.requests;

/**
 * Body of the subscriber plan call.
 */
public class GetSubscriberRequest {

    /**
     * Unlike most bodies, this one sends no device id.
     */
    private String userId;
    private String type;

    public GetSubscriberRequest(String userId, String type) {
        this.userId = userId;
        this.type = type;
    }
}

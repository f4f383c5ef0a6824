/*
 * Holds the subscriber id, pack name and expiry date returned by the subscriber plan call,
 * together with the response code and error message.
 */
package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the subscriber plan call.
 */
public class GetSubscriberResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    private String subscriberId;
    private String packName;
    /**
     * Kept as the server's text, so any comparison with today needs the caller to parse it first.
     */
    private String expiryDate;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getPackName() {
        return packName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}

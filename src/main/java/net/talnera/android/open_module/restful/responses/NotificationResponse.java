package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the notification call: the banner message and whether it is active.
 */
public class NotificationResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * True when the banner message is active; message may still be set when it is false.
     */
    private boolean status;
    private String message;

    /**
     * Overrides the ResponseBase getter so code holding the base type reads this answer's own
     * errorMessage.
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

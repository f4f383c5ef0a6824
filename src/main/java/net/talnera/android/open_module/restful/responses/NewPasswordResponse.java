/*
 * Holds the message returned when a new password is set, along with the response code and error
 * message.
 */
package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the set-new-password call.
 */
public class NewPasswordResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * A separate text from errorMessage, read through getMessage.
     */
    private String message;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}

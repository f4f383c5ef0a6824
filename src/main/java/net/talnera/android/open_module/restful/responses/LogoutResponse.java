/*
 * Holds only the response code and error message returned by the logout call.
 */
package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the logout call.
 */
public class LogoutResponse extends ResponseBase {

    /**
     * Filled only by the converter that builds the response, since no setter exists.
     */
    private String responseCode;
    private String errorMessage;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }
}

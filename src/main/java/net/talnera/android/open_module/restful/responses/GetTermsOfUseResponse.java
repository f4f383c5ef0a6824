/*
 * Holds the terms of use text, along with the response code and error message of that answer.
 */
package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the terms of use call.
 */
public class GetTermsOfUseResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * Returned exactly as received by getTerms.
     */
    private String terms;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getTerms() {
        return terms;
    }
}

package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Movie list answer kept by HomeRecyclerViewAdapter; no call answers it.
 */
public class MovieResponse extends ResponseBase {

    /**
     * Carries only the code and error message; it has no list of movies.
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

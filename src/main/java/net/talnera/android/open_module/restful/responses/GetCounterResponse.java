/*
 * Holds the content user name, password and content flag returned by the counter details call,
 * along with the response code and error message.
 */
package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the counter details call: the content credentials.
 */
public class GetCounterResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * These credentials come from an answer whose request body is empty, not from the signed-in
     * user's data.
     */
    private String userName;
    private String password;
    /**
     * Exposed as isContent. The flag is only passed on here, never checked.
     */
    private boolean content;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public boolean isContent() {
        return content;
    }
}

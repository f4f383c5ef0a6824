package net.talnera.android.open_module.restful.responses;

import net.talnera.android.open_module.entities.UserEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the sign-in call; userDetails also comes back when the device limit is exceeded.
 */
public class SignInResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * Check this before treating userDetails as a finished sign-in, since userDetails also comes
     * back when the limit is exceeded.
     */
    private boolean deviceLimitExceed;
    private UserEntity userDetails;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isDeviceLimitExceed() {
        return deviceLimitExceed;
    }

    public UserEntity getUserDetails() {
        return userDetails;
    }
}

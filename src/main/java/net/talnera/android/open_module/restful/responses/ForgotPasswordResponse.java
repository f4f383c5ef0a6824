/*
 * Holds the OTP and message returned for a forgotten-password request, together with the response
 * code and error message.
 */
package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the forgot-password call: the OTP issued for the email.
 */
public class ForgotPasswordResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    private String message;
    /**
     * The OTP that the caller sends back in NewPasswordRequest together with the email and the new
     * password.
     */
    private String otp;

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

    public String getOtp() {
        return otp;
    }
}

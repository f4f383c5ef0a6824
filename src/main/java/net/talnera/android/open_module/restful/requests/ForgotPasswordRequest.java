package net.talnera.android.open_module.restful.requests;

/**
 * Body of the call that sends an OTP for a forgotten password.
 */
public class ForgotPasswordRequest {

    /**
     * The email alone identifies the account; no user or device id is sent.
     */
    private String emailId;

    public ForgotPasswordRequest(String emailId) {
        this.emailId = emailId;
    }
}

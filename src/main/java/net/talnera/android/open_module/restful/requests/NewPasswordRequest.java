package net.talnera.android.open_module.restful.requests;

/**
 * Body of the call that sets a new password with the OTP sent for the email.
 */
public class NewPasswordRequest {

    private String emailId;
    private String otp;
    /**
     * The password and OTP are held as plain strings until the body is serialised.
     */
    private String password;

    public NewPasswordRequest(String emailId, String otp, String password) {
        this.emailId = emailId;
        this.otp = otp;
        this.password = password;
    }
}

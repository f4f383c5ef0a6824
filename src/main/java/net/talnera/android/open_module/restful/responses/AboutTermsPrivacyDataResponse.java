/*
 * Holds the about-us and contact-us texts, together with the response code and error message of
 * that answer.
 */
package net.talnera.android.open_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the about and contact call.
 */
public class AboutTermsPrivacyDataResponse extends ResponseBase {

    /**
     * No setter or constructor sets these fields, so only the converter that builds the response
     * fills them.
     */
    private String responseCode;
    private String errorMessage;
    private String aboutUs;
    private String contactUs;

    /**
     * Overrides the base accessor, so code reading errors through ResponseBase gets this answer's
     * message.
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getContactUs() {
        return contactUs;
    }
}

/*
 * Holds the list of FAQ questions and answers, together with the response code and error message
 * of that call.
 */
package net.talnera.android.open_module.restful.responses;

import java.util.List;


import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the FAQ call.
 */
public class FaqDataResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * Has no initializer, so it stays null unless the answer supplies it. An empty list and a
     * missing list are different cases for callers.
     */
    private List<FaqBean> faqList;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public List<FaqBean> getFaqList() {
        return faqList;
    }

    /**
     * One question and its answer.
     */
    public static class FaqBean {

        /**
         * Both texts are returned exactly as the answer holds them.
         */
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}

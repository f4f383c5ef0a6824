/*
 * Wraps user-related calls to the media API and to the local user table. Each request method
 * builds a request object, often from the user id and device id kept in the user preferences, and
 * starts the Retrofit call through an ApiCallHandler. The handler's three outcomes map onto the
 * optional callback: success with a result, failure with the error message, and connectivity
 * failure with only the request code. Sign-in is the step that writes those preference ids, so the
 * methods that read them depend on a sign-in having run first. Only sign-in adds a row to the
 * local user table, and only for an accepted response.
 */
package net.talnera.android.open_module.entity.services;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.entities.UserEntity;
import net.talnera.android.open_module.entity.services.base.ServiceBase;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.dao.UserEntityDao;
import net.talnera.android.open_module.persistence.db.AppDatabase;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.clients.MediaApiClient;
import net.talnera.android.open_module.restful.requests.FaqDataRequest;
import net.talnera.android.open_module.restful.requests.FeedBackRequest;
import net.talnera.android.open_module.restful.requests.ForgotPasswordRequest;
import net.talnera.android.open_module.restful.requests.GetFavouriteDetailsRequest;
import net.talnera.android.open_module.restful.requests.GetSubscriberRequest;
import net.talnera.android.open_module.restful.requests.GetTermsOfUseRequest;
import net.talnera.android.open_module.restful.requests.NewPasswordRequest;
import net.talnera.android.open_module.restful.requests.SignInRequest;
import net.talnera.android.open_module.restful.responses.AboutTermsPrivacyDataResponse;
import net.talnera.android.open_module.restful.responses.FaqDataResponse;
import net.talnera.android.open_module.restful.responses.FeedbackResponse;
import net.talnera.android.open_module.restful.responses.ForgotPasswordResponse;
import net.talnera.android.open_module.restful.responses.GetSubscriberResponse;
import net.talnera.android.open_module.restful.responses.GetTermsOfUseResponse;
import net.talnera.android.open_module.restful.responses.NewPasswordResponse;
import net.talnera.android.open_module.restful.responses.SignInResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;
import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

import retrofit2.Call;

public class UserEntityServices extends ServiceBase{

    UserEntityDao userEntityDao ;
    MediaApiClient mediaApiClient ;


    /**
     * Both collaborators are looked up once here, so every call on this instance reuses the same
     * DAO and API point.
     */
    public UserEntityServices(){
        userEntityDao = AppDatabase.getAppDatabase().getUserEntityDao();
        mediaApiClient = WebClientEngine.getDefault().createApiPoint(MediaApiClient.class);
    }

    @Override
    public void deleteInActiveEntries() {

    }

    public void deleteAllEntries() {

        // Removes every row in the local user table through the DAO.
        userEntityDao.deleteAll();

    }

    /**
     * Signs in with e-mail and password, sending along the MAC address and device id that
     * DrmDeviceInformation derives, with the e-mail passed as its user id. On success the callback
     * receives the whole SignInResponse, whether or not the user was stored locally.
     */
    public void signInUser(int requestCode,String eMail , String password , OnRequestProcessedCallback<Object> callback) {

        DrmDeviceInformation drmDeviceInformation = new DrmDeviceInformation(/*Context=*/OpenApplication.getAppContext(), /*userId=*/eMail);
        String macAddress = drmDeviceInformation.getMacId();
        String deviceId  = drmDeviceInformation.getDeviceId();
        SignInRequest request = new SignInRequest(   eMail  ,password,macAddress,deviceId );
        Call<SignInResponse> responseCall = mediaApiClient.signInToServer(request);

        new ApiCallHandler<SignInResponse>()
                .callApi(responseCall, new ApiCallHandler.OnApiCallResponse<SignInResponse>() {
                    @Override
                    public void onSuccess(SignInResponse response) {
                        UserEntity user = response.getUserDetails();
                        if(user != null)
                        {
                            // The preference ids are written whenever the response carries user
                            // details, before the acceptance check below, so a response flagged as
                            // over the device limit still replaces the stored user id and device
                            // id.
                            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserId(String.valueOf( response.getUserDetails().getId()));
                            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setDeviceId(String.valueOf( response.getUserDetails().getDeviceId()));
                            // A local row is added only when the device limit is not exceeded and
                            // the response code equals SC101 ignoring case: code sc101 with no
                            // limit exceeded inserts the user, while SC102 or a null code leaves
                            // the table unchanged. The null check comes first so equalsIgnoreCase
                            // is never called on null.
                            if(!response.isDeviceLimitExceed() && response.getResponseCode() != null && response.getResponseCode().equalsIgnoreCase("SC101")){
                                insertUser(user);
                            }
                        }

                        if (callback != null)
                            callback.onRequestCompleted(requestCode, response);

                    }

                    @Override
                    public void onError(Call call, String errorMessage) {

                        // Server or HTTP errors pass the handler's message through; the Call
                        // itself is not forwarded.
                        if (callback != null)
                            callback.onRequestFailed(requestCode, errorMessage);
                    }

                    @Override
                    public void onInternetFailure(String errorMessage) {
                        // Connectivity failures report only the request code; the message is
                        // dropped.
                        if (callback != null)
                            callback.onInternetFailed(requestCode);
                    }
                });

    }

    /**
     * Posts a ForgotPasswordRequest holding only the e-mail and forwards the raw response, error
     * message or connectivity failure to the callback unchanged.
     */
    public void sendOtpToServer(int requestCode, String eMail, OnRequestProcessedCallback<Object> callback) {
        ForgotPasswordRequest request = new ForgotPasswordRequest(eMail);
        Call<ForgotPasswordResponse> responseCall = mediaApiClient.sendOtpToServer(request);
        new ApiCallHandler<ForgotPasswordResponse>().callApi(responseCall, new ApiCallHandler.OnApiCallResponse<ForgotPasswordResponse>() {
            @Override
            public void onSuccess(ForgotPasswordResponse response) {
                if (callback != null)
                    callback.onRequestCompleted(requestCode, response);
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (callback != null)
                    callback.onRequestFailed(requestCode, errorMessage);
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if (callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });
    }

    /**
     * Sends the e-mail, code and new password in one NewPasswordRequest; results reach the
     * callback the same way as in sendOtpToServer.
     */
    public void setNewPasswordToServer(int requestCode, String eMail, String otp, String password, OnRequestProcessedCallback<Object> callback) {
        NewPasswordRequest request = new NewPasswordRequest(eMail, otp, password);
        Call<NewPasswordResponse> responseCall = mediaApiClient.setNewPasswordToServer(request);
        new ApiCallHandler<NewPasswordResponse>().callApi(responseCall, new ApiCallHandler.OnApiCallResponse<NewPasswordResponse>() {
            @Override
            public void onSuccess(NewPasswordResponse response) {
                if (callback != null)
                    callback.onRequestCompleted(requestCode, response);
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (callback != null)
                    callback.onRequestFailed(requestCode, errorMessage);
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if (callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });
    }

    /**
     * Returns whatever the DAO's default-user query yields; nothing here checks whether a user has
     * been stored.
     */
    public UserEntity getCurrentUser() {

        return userEntityDao.getDefaultUser();
    }

    /**
     * Stores a user only if it is non-null with a positive id, and reports success only when the
     * DAO returns a positive row id. A user with id 0, for example, is skipped without touching
     * the database and yields false.
     */
    private boolean insertUser(UserEntity userDetails) {

        boolean inserted = false;

        if (userDetails != null && userDetails.getId() > 0) {
            long newRowId = userEntityDao.addUser(userDetails);
            if (newRowId > 0) {
                inserted = true;
            }
        }

        return inserted;

    }

    public void getAboutUsandContactUsDetailsFromServer(int requestCode, OnRequestProcessedCallback<Object> callback) {
        // Both ids come from the values written by signInUser; the request type is
        // GetFavouriteDetailsRequest, sent to the getAboutusAndContactus endpoint, and the full
        // response goes to the callback.
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        GetFavouriteDetailsRequest request = new GetFavouriteDetailsRequest(   userId  ,deviceId);

        Call<AboutTermsPrivacyDataResponse> responseCall = mediaApiClient.getAboutusAndContactus(request);

        new ApiCallHandler<AboutTermsPrivacyDataResponse>()
                .callApi(responseCall, new ApiCallHandler.OnApiCallResponse<AboutTermsPrivacyDataResponse>() {
                    @Override
                    public void onSuccess(AboutTermsPrivacyDataResponse response) {

                        if (callback != null)
                            callback.onRequestCompleted(requestCode, response);

                    }

                    @Override
                    public void onError(Call call, String errorMessage) {

                        if (callback != null)
                            callback.onRequestFailed(requestCode, errorMessage);
                    }

                 @Override
                 public void onInternetFailure(String errorMessage) {
                     if (callback != null)
                         callback.onInternetFailed(requestCode);
                 }
            });

    }

     /**
      * Same pattern with a FaqDataRequest built from the stored user id and device id; the
      * callback is typed to FaqDataResponse and receives it directly.
      */
     public void getFaqDetailsFromServer(int requestCode,OnRequestProcessedCallback<FaqDataResponse>callback){
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
         FaqDataRequest request = new FaqDataRequest(userId,deviceId);
         Call<FaqDataResponse> responseCall = mediaApiClient.getFaqDetailsFromServer(request);
         new ApiCallHandler<FaqDataResponse>().callApi(responseCall, new ApiCallHandler.OnApiCallResponse<FaqDataResponse>() {
             @Override
             public void onSuccess(FaqDataResponse response) {
                 if(callback != null){
                     callback.onRequestCompleted(requestCode,response);
                 }
             }

             @Override
             public void onError(Call call, String errorMessage) {
                 if(callback!= null){
                     callback.onRequestFailed(requestCode,errorMessage);
                 }
             }

             @Override
             public void onInternetFailure(String errorMessage) {
                        if(callback != null){
                            callback.onInternetFailed(requestCode);
                        }
             }
         });

     }

     public void sendFeedBackToServer(int requestCode,String message,OnRequestProcessedCallback<?>callback){
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // Both stored ids are parsed as decimal integers before any call is made. A stored user id
        // of "42" becomes 42, while a value that is not a valid integer, or null, makes
        // Integer.valueOf throw NumberFormatException on the calling thread.
        FeedBackRequest request = new FeedBackRequest(Integer.valueOf(userId),message,Integer.valueOf(deviceId));
        Call<FeedbackResponse>responseCall = mediaApiClient.sendFeedBackMessageToServer(request);
        new ApiCallHandler<FeedbackResponse>().callApi(responseCall, new ApiCallHandler.OnApiCallResponse<FeedbackResponse>() {
            @Override
            public void onSuccess(FeedbackResponse response) {

                // The response code goes to standard output, and the callback then gets a null
                // result rather than the response, so callers learn only that the call succeeded.
                System.out.println(response.getResponseCode());
                if(callback != null){
                  callback.onRequestCompleted(requestCode,null);
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if(callback!=null){
                    callback.onRequestFailed(requestCode,errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if(callback!=null){
                    callback.onInternetFailed(requestCode);
                }
            }
        });


     }

     public void getTermsofUse(int requestCode, OnRequestProcessedCallback<Object>callback ){
        // The request is built with no arguments, so unlike the other requests it does not depend
        // on stored preferences.
        GetTermsOfUseRequest request = new GetTermsOfUseRequest();
        Call<GetTermsOfUseResponse>responseCall = mediaApiClient.getTermsofUse(request);
        new ApiCallHandler<GetTermsOfUseResponse>().callApi(responseCall, new ApiCallHandler.OnApiCallResponse<GetTermsOfUseResponse>() {
            @Override
            public void onSuccess(GetTermsOfUseResponse response) {
                if(callback != null){
                    // Only the terms taken from the response are passed on, not the response
                    // itself.
                    callback.onRequestCompleted(requestCode,response.getTerms());

                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if(callback != null){
                    callback.onRequestFailed(requestCode,errorMessage );
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if(callback != null)
                callback.onInternetFailed(requestCode);
            }
        });
     }
    public void getSubscriberPlan(int requestCode,OnRequestProcessedCallback<GetSubscriberResponse>callback ){
        String userId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();

        // The request pairs the stored user id with the fixed string "3" on every call.
        GetSubscriberRequest request = new GetSubscriberRequest(userId,"3");

        Call<GetSubscriberResponse>responseCall = mediaApiClient.getSubscriber(request);
        new ApiCallHandler<GetSubscriberResponse>().callApi(responseCall, new ApiCallHandler.OnApiCallResponse<GetSubscriberResponse>() {
            @Override
            public void onSuccess(GetSubscriberResponse response) {
                if(callback != null){
                    callback.onRequestCompleted(requestCode,response );
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if(callback != null){
                    callback.onRequestFailed(requestCode,errorMessage );
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if(callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });
    }

}

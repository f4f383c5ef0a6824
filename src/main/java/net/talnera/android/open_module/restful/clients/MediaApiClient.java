/*
 * Declares the Retrofit calls for sign-in, password reset, the media catalogue, catch-up,
 * favourites, search, devices, help pages and subscriptions. Each method returns an unstarted
 * Call, which the caller either runs synchronously or enqueues. Relative paths resolve against the
 * base URL of the Retrofit instance that creates this interface. Several request types are shared
 * between endpoints, and several endpoints answer with the same response type. Read the method
 * name, the path and the body type together before changing one.
 */
package net.talnera.android.open_module.restful.clients;

import net.talnera.android.open_module.restful.requests.AddOrRemoveFavouriteRequest;
import net.talnera.android.open_module.restful.requests.DeviceListRequest;
import net.talnera.android.open_module.restful.requests.EmptyRequest;
import net.talnera.android.open_module.restful.requests.FaqDataRequest;
import net.talnera.android.open_module.restful.requests.FeedBackRequest;
import net.talnera.android.open_module.restful.requests.ForgotPasswordRequest;
import net.talnera.android.open_module.restful.requests.GetAllCatchupChannelsRequest;
import net.talnera.android.open_module.restful.requests.GetFavouriteDetailsRequest;
import net.talnera.android.open_module.restful.requests.GetHomeDetailsRequest;
import net.talnera.android.open_module.restful.requests.GetMovieRequest;
import net.talnera.android.open_module.restful.requests.GetRelatedMediaCatchupRequest;
import net.talnera.android.open_module.restful.requests.GetShowAllRequest;
import net.talnera.android.open_module.restful.requests.GetSpecialDetailsRequest;
import net.talnera.android.open_module.restful.requests.GetSubscriberRequest;
import net.talnera.android.open_module.restful.requests.GetTermsOfUseRequest;
import net.talnera.android.open_module.restful.requests.NewPasswordRequest;
import net.talnera.android.open_module.restful.requests.SearchRequest;
import net.talnera.android.open_module.restful.requests.SignInRequest;
import net.talnera.android.open_module.restful.responses.AboutTermsPrivacyDataResponse;
import net.talnera.android.open_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.open_module.restful.responses.DeviceListResponse;
import net.talnera.android.open_module.restful.responses.FaqDataResponse;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.FeedbackResponse;
import net.talnera.android.open_module.restful.responses.ForgotPasswordResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.GetCounterResponse;
import net.talnera.android.open_module.restful.responses.GetSubscriberResponse;
import net.talnera.android.open_module.restful.responses.GetTermsOfUseResponse;
import net.talnera.android.open_module.restful.responses.LogoutResponse;
import net.talnera.android.open_module.restful.responses.MediaDetails;
import net.talnera.android.open_module.restful.responses.NewPasswordResponse;
import net.talnera.android.open_module.restful.responses.NotificationResponse;
import net.talnera.android.open_module.restful.responses.RelatedResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;
import net.talnera.android.open_module.restful.responses.SignInResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Media and account endpoints, relative to the API base URL. Every call posts a JSON body.
 */
public interface MediaApiClient {

    /**
     * Posts the credentials together with the MAC address and id of the device they are used from.
     */
    @POST("signIn")
    Call<SignInResponse> signInToServer(@Body SignInRequest request);

    /**
     * The path is forgotPassword despite the method name. The answer carries the OTP that
     * setNewPassword later expects back.
     */
    @POST("forgotPassword")
    Call<ForgotPasswordResponse> sendOtpToServer(@Body ForgotPasswordRequest request);

    /**
     * Sends the email, the OTP issued by forgotPassword and the new password in one body.
     */
    @POST("setNewPassword")
    Call<NewPasswordResponse> setNewPasswordToServer(@Body NewPasswordRequest request);

    /**
     * Takes a body with no fields. The answer holds both the category list and the full media
     * list.
     */
    @POST("getAllMedia")
    Call<MediaDetails> getAllMedia(@Body EmptyRequest request);

    /**
     * Also takes a body with no fields. The answer carries the content user name and password, not
     * the signed-in user's.
     */
    @POST("getCounterDetails")
    Call<GetCounterResponse> getCounterDetailsFromServer(@Body EmptyRequest request);

    /**
     * The home, special, favourite and movie calls all answer with the genre rows of
     * FavouriteResponse, so callers read them the same way.
     */
    @POST("getHomeDetails")
    Call<FavouriteResponse> getHomeDetailsFromServer(@Body GetHomeDetailsRequest request);

    @POST("getSpecialDetails")
    Call<FavouriteResponse> getSpecialDetailsFromServer(@Body GetSpecialDetailsRequest request);

    @POST("getFavouriteDetails")
    Call<FavouriteResponse> getFavouriteDetailsFromServer(@Body GetFavouriteDetailsRequest request);

    /**
     * The request flag chooses between add and remove. The answer's own flag reports the state
     * that results.
     */
    @POST("addOrRemoveFavourite")
    Call<AddOrRemoveFavouriteResponse> addOrRemoveMediaFromFavourite(@Body AddOrRemoveFavouriteRequest request);

    /**
     * Uses the same body type as getPremiumDetails but is answered with genre rows instead of a
     * search list.
     */
    @POST("getMovieDetails")
    Call<FavouriteResponse> getMovieDetailsFromServer(@Body GetMovieRequest request);

    @POST("getPremiumDetails")
    Call<SearchResponse> getPremiumDetailsFromServer(@Body GetMovieRequest request);

    /**
     * Path getShowAll. The nearly identical name getHomeShowAllDetailsFromServer below posts the
     * same body type to getRelatedHomeData instead.
     */
    @POST("getShowAll")
    Call<SearchResponse> getHomeShowAllDetails(@Body GetShowAllRequest request);

    /**
     * The related list: MediaEntityServices puts the related media id in pageNo and the count in
     * showId.
     */
    @POST("getRelatedHomeData")
    Call<SearchResponse> getHomeShowAllDetailsFromServer(@Body GetShowAllRequest request);

    /**
     * Both catch-up calls post one body type. getAllCatchup answers with channel rows, and
     * getCatchupChannel answers with one channel's entries grouped by day.
     */
    @POST("getAllCatchup")
    Call<GetAllCatchupResponse> getAllCatchupFromServer(@Body GetAllCatchupChannelsRequest request);

    @POST("getCatchupChannel")
    Call<GetAllCatchupChannelResponse> getAllCatchupChannelsFromServer(@Body GetAllCatchupChannelsRequest request);

    /**
     * Its body sends type as a number, while most other bodies here send every field as a string.
     */
    @POST("getMediaDetails")
    Call<RelatedResponse> getMediaDetailsFromServer(@Body GetRelatedMediaCatchupRequest request);

    @POST("search")
    Call<SearchResponse> getSearchResultFromServer(@Body SearchRequest request);

    /**
     * The same body type is posted by logoutFromServer.
     */
    @POST("getDeviceList")
    Call<DeviceListResponse> getDeviceListFromServer(@Body DeviceListRequest request);

    @POST("logout")
    Call<LogoutResponse> logoutFromServer(@Body DeviceListRequest request);

    /**
     * The DRM token lives under its own URL, passed whole.
     */
    @GET
    Call<ResponseBody> getBBToken(@Url String url);

    /**
     * Reuses the body that carries only user and device, as getFavouriteDetails and
     * getNotification also do.
     */
    @POST("getAboutUsAndContactUs")
    Call<AboutTermsPrivacyDataResponse> getAboutusAndContactus(@Body GetFavouriteDetailsRequest request);

    @POST("getFaq")
    Call<FaqDataResponse> getFaqDetailsFromServer(@Body FaqDataRequest request);

    /**
     * The feedback body sends user and device ids as ints, unlike the string ids of the other
     * bodies.
     */
    @POST("sendFeedback")
    Call<FeedbackResponse> sendFeedBackMessageToServer(@Body FeedBackRequest request);

    /**
     * The body has no fields.
     */
    @POST("getTermsOfUse")
    Call<GetTermsOfUseResponse> getTermsofUse(@Body GetTermsOfUseRequest request);

    /**
     * Sends a user id and a type with no device id.
     */
    @POST("getSubscriber")
    Call<GetSubscriberResponse> getSubscriber(@Body GetSubscriberRequest request);

    @POST("getNotification")
    Call<NotificationResponse> getNotificationFromServer(@Body GetFavouriteDetailsRequest request);
}

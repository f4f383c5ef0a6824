/*
 * Connects callers to two stores of media data: the local media table, reached through
 * MediaEntityDao, and the media REST endpoints, reached through MediaApiClient. Most network
 * methods read the user and device ids from the user preferences, build a request object, start a
 * Retrofit call through ApiCallHandler and relay the outcome to an OnRequestProcessedCallback,
 * tagged with the caller's request id. Local methods pass straight through to the DAO and return
 * its result on the calling thread. Only getCurrentMediaInforFromServer joins the two, writing the
 * returned media into the database before reporting success.
 */
package net.talnera.android.open_module.entity.services;

import java.io.IOException;
import java.util.List;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.entities.CategoryEntity;
import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.base.ServiceBase;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.dao.MediaEntityDao;
import net.talnera.android.open_module.persistence.db.AppDatabase;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.clients.MediaApiClient;
import net.talnera.android.open_module.restful.requests.AddOrRemoveFavouriteRequest;
import net.talnera.android.open_module.restful.requests.DeviceListRequest;
import net.talnera.android.open_module.restful.requests.EmptyRequest;
import net.talnera.android.open_module.restful.requests.GetAllCatchupChannelsRequest;
import net.talnera.android.open_module.restful.requests.GetFavouriteDetailsRequest;
import net.talnera.android.open_module.restful.requests.GetHomeDetailsRequest;
import net.talnera.android.open_module.restful.requests.GetMovieRequest;
import net.talnera.android.open_module.restful.requests.GetRelatedMediaCatchupRequest;
import net.talnera.android.open_module.restful.requests.GetShowAllRequest;
import net.talnera.android.open_module.restful.requests.GetSpecialDetailsRequest;
import net.talnera.android.open_module.restful.requests.SearchRequest;
import net.talnera.android.open_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.open_module.restful.responses.DeviceListResponse;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.GetCounterResponse;
import net.talnera.android.open_module.restful.responses.LogoutResponse;
import net.talnera.android.open_module.restful.responses.MediaDetails;
import net.talnera.android.open_module.restful.responses.RelatedResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.ApiCallHandlerForBBToken;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;
import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Extends ServiceBase, which requires deleteInActiveEntries; the fields here are the only state,
 * and every method on the class reads them without changing them.
 */
public class MediaEntityServices extends ServiceBase {
    static final int CATEGORY_LIST_INDEX = 0;
    private static final String CATEGORY_LIVE_TV = "1";
    /**
     * Resolved once, when the service is constructed, so the app database must already be
     * reachable through AppDatabase.getAppDatabase() at that point; every local query and the
     * insert in getCurrentMediaInforFromServer go through this one DAO.
     */
    private MediaEntityDao mediaEntityDao = AppDatabase.getAppDatabase().getMediaEntityDao();
    /**
     * Built from the default WebClientEngine when the service is constructed; every network method
     * takes its Retrofit Call from this client, so the engine's base URL and settings apply to all
     * of them.
     */
    private MediaApiClient mediaApiClient = WebClientEngine.getDefault().createApiPoint(MediaApiClient.class);
    private List<CategoryEntity> categoryEntities;


    /**
     * Synchronous lookup by primary media id; whatever the DAO returns for an id with no row is
     * handed back unchanged.
     */
    public MediaEntity getMediaEntityById(int mediaId) {
        return mediaEntityDao.getMediaById(mediaId);
    }

    /**
     * Returns the catch-up rows already cached in the database; it does not contact the server, so
     * the list is only as fresh as the last insertAllCatchUp.
     */
    public List<MediaEntity> getAllCatchUpMedia() {
        return mediaEntityDao.getAllCatchUpMedia();
    }

    /**
     * Asks the server for all catch-up content; the outcome reaches the callback later, tagged
     * with requestId, and the method itself returns at once.
     */
    public void getAllCatchupDataFromServer(final int requestId, int type, String pageNo, final OnRequestProcessedCallback<Object> callBack) {
        // The stored user id must be a decimal number, because the request takes it as an int; a
        // non-numeric stored value makes Integer.parseInt throw NumberFormatException here, before
        // any call is made.
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // Both middle arguments are 0 here, while the per-channel variant below puts its
        // categoryId in the third position; for example, a stored user id of "42" gives a request
        // built from 42, 0, 0 and the device id.
        GetAllCatchupChannelsRequest getAllCatchupChannelsRequest = new GetAllCatchupChannelsRequest(Integer.parseInt(userId), 0, 0, currentDeviceId);
        Call<GetAllCatchupResponse> call = mediaApiClient.getAllCatchupFromServer(getAllCatchupChannelsRequest);
        ApiCallHandler<GetAllCatchupResponse> apiCallHandler = new ApiCallHandler<>();
        // The anonymous listener maps the three outcomes of ApiCallHandler to the three callback
        // methods: a parsed body goes to onRequestCompleted, an error string to onRequestFailed,
        // and a connectivity failure to onInternetFailed.
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllCatchupResponse>() {

            @Override
            public void onSuccess(GetAllCatchupResponse getAllCatchupResponse) {
                // A null callback is allowed; the response is then fetched and dropped, so callers
                // that only need the side effects can pass null.
                if (null != callBack) {
                    callBack.onRequestCompleted(requestId, getAllCatchupResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callBack != null) {
                    callBack.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                // The handler's message is not forwarded; the caller learns only which request hit
                // the connectivity failure.
                if (callBack != null) {
                    callBack.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Same flow as getAllCatchupDataFromServer, but with its own endpoint and response type, and
     * with the request carrying the category id so the server returns one channel's catch-up.
     */
    public void getAllCatchupDataForChannelFromServer(final int requestId, int categoryId, String pageNo, final OnRequestProcessedCallback<Object> callBack) {
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String device=PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // Here the third position carries the caller's categoryId; with user "42" and category 5
        // the request is built from 42, 0, 5 and the device id. The same parse rule for the user
        // id applies.
        GetAllCatchupChannelsRequest getAllCatchupChannelsRequest = new GetAllCatchupChannelsRequest(Integer.parseInt(userId),0,categoryId,device);
        Call<GetAllCatchupChannelResponse> call = mediaApiClient.getAllCatchupChannelsFromServer(getAllCatchupChannelsRequest);
        ApiCallHandler<GetAllCatchupChannelResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllCatchupChannelResponse>() {

            @Override
            public void onSuccess(GetAllCatchupChannelResponse getAllCatchupChannelResponse) {
                if (null != callBack) {
                    callBack.onRequestCompleted(requestId, getAllCatchupChannelResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callBack != null) {
                    callBack.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callBack != null) {
                    callBack.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Fetches the home screen data; the caller supplies the catch-up, page and premium flags as
     * strings, and the result arrives as a FavouriteResponse.
     */
    public void getHomeDetailsFromServer(final int requestId, String isCatchup, String pageNo, String isPremium, final OnRequestProcessedCallback<Object> callBack) {
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        String userId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        // The request takes isPremium first and isCatchup second, in the opposite order to this
        // method's parameters, so a swap here would send each flag in the other's place.
        GetHomeDetailsRequest getHomeDetailsRequest = new GetHomeDetailsRequest(isPremium, isCatchup, userId, pageNo, currentDeviceId);
        Call<FavouriteResponse> call = mediaApiClient.getHomeDetailsFromServer(getHomeDetailsRequest);
        ApiCallHandler<FavouriteResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<FavouriteResponse>() {

            @Override
            public void onSuccess(FavouriteResponse favouriteResponse) {
                if (null != callBack) {
                    callBack.onRequestCompleted(requestId,favouriteResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callBack != null) {
                    callBack.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callBack != null) {
                    callBack.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Fetches details for one piece of content by its id and type; the reply uses the same
     * FavouriteResponse type as the home and favourite calls.
     */
    public void getSpecialDetailsFromServer(final int requestId, String contentId, String type, final OnRequestProcessedCallback<Object> callBack) {

        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // The fourth request argument is the fixed literal "0" on every call; only type, contentId
        // and the two stored ids vary.
        GetSpecialDetailsRequest getSpecialDetailsRequest = new GetSpecialDetailsRequest(type, userId, contentId, "0", currentDeviceId);
        Call<FavouriteResponse> call = mediaApiClient.getSpecialDetailsFromServer(getSpecialDetailsRequest);
        ApiCallHandler<FavouriteResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<FavouriteResponse>() {

            @Override
            public void onSuccess(FavouriteResponse favouriteResponse) {
                if (null != callBack) {
                    callBack.onRequestCompleted(requestId, favouriteResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callBack != null) {
                    callBack.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callBack != null) {
                    callBack.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Sends one request to the favourites endpoint for the given media; the server decides whether
     * to add or remove, and the reply reaches the callback unchanged.
     */
    public void addOrRemoveFavouriteMedia(final int requestId, final int mediaId, boolean isFromDB, final OnRequestProcessedCallback<Object> callback) {
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        String userId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        // The numeric media id travels as text, so 123 becomes "123"; isFromDB is passed through
        // as a boolean.
        AddOrRemoveFavouriteRequest addOrRemoveFavouriteRequest = new AddOrRemoveFavouriteRequest(userId, currentDeviceId, String.valueOf(mediaId), isFromDB);
        Call<AddOrRemoveFavouriteResponse> call = mediaApiClient.addOrRemoveMediaFromFavourite(addOrRemoveFavouriteRequest);
        ApiCallHandler<AddOrRemoveFavouriteResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<AddOrRemoveFavouriteResponse>() {
            @Override
            public void onSuccess(AddOrRemoveFavouriteResponse addOrRemoveFavouriteResponse) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, addOrRemoveFavouriteResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Needs no input beyond the stored user and device ids; the favourites list comes back as a
     * FavouriteResponse.
     */
    public void getFavouriteDetailsFromServer(final int requestId, final OnRequestProcessedCallback<Object> callback) {
        String userId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        GetFavouriteDetailsRequest getFavouriteDetailsRequest = new GetFavouriteDetailsRequest(userId, currentDeviceId);
        Call<FavouriteResponse> call = mediaApiClient.getFavouriteDetailsFromServer(getFavouriteDetailsRequest);
        ApiCallHandler<FavouriteResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<FavouriteResponse>() {
            @Override
            public void onSuccess(FavouriteResponse favouriteResponse) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, favouriteResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Fetches details for one movie; the id, name and type come from the caller, and the remaining
     * request fields are fixed.
     */
    public void getMovieDetailsFromServer(final int requestId, int movieId, String movieName, String type, final OnRequestProcessedCallback<Object> callback) {
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // The third and fifth arguments are the fixed literals "3" and "0"; movieId is sent as
        // text, so 77 becomes "77".
        GetMovieRequest getMovieRequest = new GetMovieRequest(type, userId, "3", String.valueOf(movieId), "0", movieName, currentDeviceId);
        Call<FavouriteResponse> call = mediaApiClient.getMovieDetailsFromServer(getMovieRequest);
        ApiCallHandler<FavouriteResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<FavouriteResponse>() {
            @Override
            public void onSuccess(FavouriteResponse favouriteResponse) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, favouriteResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Uses the same GetMovieRequest type as getMovieDetailsFromServer, but sends it to the premium
     * endpoint and parses a SearchResponse.
     */
    public void getPremiumDetailsFromServer(final int requestId, String type, final OnRequestProcessedCallback<Object> callback) {
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // The first five request arguments are fixed literals, with only the stored user id among
        // them varying; the caller's type string goes in the sixth position, where
        // getMovieDetailsFromServer puts the movie name.
        GetMovieRequest getMovieRequest = new GetMovieRequest("OP2049", userId, "3", "1", "0", type, currentDeviceId);
        Call<SearchResponse> call = mediaApiClient.getPremiumDetailsFromServer(getMovieRequest);
        ApiCallHandler<SearchResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse searchResponse) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, searchResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Builds the same request as getPremiumDetailsFromServer, sends it to the same endpoint and
     * reports through the same callbacks, so a change to one is not seen by the other.
     */
    public void getPremiumDetailsMoreFromServer(final int requestId, String type, final OnRequestProcessedCallback<Object> callback) {
        String userId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        GetMovieRequest getMovieRequest = new GetMovieRequest("OP2049", userId, "3", "1", "0", type, currentDeviceId);
        Call<SearchResponse> call = mediaApiClient.getPremiumDetailsFromServer(getMovieRequest);
        ApiCallHandler<SearchResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse searchResponse) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, searchResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Loads a "show all" page; unlike most methods here, the callback is typed to SearchResponse,
     * so callers get the parsed type without a cast.
     */
    public void ShowAllGenreFromServer(final int requestId, String isAdult, String showId, String type, String pageNo, int count, final OnRequestProcessedCallback<SearchResponse> callback) {
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        String userId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        // The page number comes first in the request and the count is sent as text, so count 20
        // becomes "20"; isAdult, type and showId fill the middle positions.
        GetShowAllRequest showAllRequest = new GetShowAllRequest(pageNo, isAdult, userId, type, showId, String.valueOf(count), currentDeviceId);
        Call<SearchResponse> call = mediaApiClient.getHomeShowAllDetails(showAllRequest);
        ApiCallHandler<SearchResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<SearchResponse>() {


            @Override
            public void onSuccess(SearchResponse searchResponse) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, searchResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });

    }

    /**
     * Clears the media table through the DAO; the null check skips the delete rather than throw if
     * the DAO field was never set.
     */
    public void removeAllMedia() {
        if (mediaEntityDao != null) {
            mediaEntityDao.deleteAllMedia();
        }
    }

    /**
     * Shares GetShowAllRequest with ShowAllGenreFromServer but sends it to a different endpoint,
     * getHomeShowAllDetailsFromServer.
     */
    public void getRelatedHomeDataFromServer(final int requestId, String relatedId, int type, int count, final OnRequestProcessedCallback<SearchResponse> callback) {
        String userId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // relatedId takes the first position, where ShowAllGenreFromServer puts its page number,
        // and count is sent as text in the fifth; the other slots are fixed "1", "0" and "0".
        GetShowAllRequest getShowAllRequest = new GetShowAllRequest(relatedId, "1", userId, "0", String.valueOf(count), "0", currentDeviceId);
        Call<SearchResponse> call = mediaApiClient.getHomeShowAllDetailsFromServer(getShowAllRequest);
        ApiCallHandler<SearchResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<SearchResponse>() {


            @Override
            public void onSuccess(SearchResponse searchResponse) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, searchResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Fetches one media item and, on success, stores it locally, so later database reads such as
     * getMediaEntityById can find it without another call.
     */
    public void getCurrentMediaInforFromServer(final int requestId, int mediaId, int type, final OnRequestProcessedCallback<Object> callback) {
        String userId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // The media id travels as text, so 15 becomes "15"; the int type is passed unchanged.
        GetRelatedMediaCatchupRequest getRelatedMediaCatchupRequest = new GetRelatedMediaCatchupRequest(String.valueOf(mediaId), userId, currentDeviceId, type);
        Call<RelatedResponse> call = mediaApiClient.getMediaDetailsFromServer(getRelatedMediaCatchupRequest);
        ApiCallHandler<RelatedResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<RelatedResponse>() {
            @Override
            public void onSuccess(RelatedResponse relatedResponse) {
                // The logout flag decides the outcome first, whether or not a media object came
                // back; only a response that is not flagged is passed on under the caller's
                // request id.
                if (callback != null) {
                    // request id 0 tells the caller the session was ended elsewhere
                    if (relatedResponse.getMediaObject() != null) {
                        if (!relatedResponse.isIslogout()) {
                            // The insert comes before the callback, so a caller that reads the
                            // database inside onRequestCompleted already sees the new row.
                            mediaEntityDao.addMedia(relatedResponse.getMediaObject());
                            callback.onRequestCompleted(requestId, relatedResponse);
                        } else {
                            // On logout the payload is a plain String rather than the
                            // RelatedResponse, so callers must check the request id before casting
                            // the result.
                            callback.onRequestCompleted(0, "You have been logged out from another device");
                        }
                    } else {
                        // With no media object and no logout flag, the response is handed on as it
                        // is, and the caller shows that no media came.
                        if (relatedResponse.isIslogout()) {
                            callback.onRequestCompleted(0, "You have been logged out from another device");
                        } else {
                            callback.onRequestCompleted(requestId, relatedResponse);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Lists the user's registered devices; the user and device ids sent come from stored
     * preferences, and the MAC id from DrmDeviceInformation.
     */
    public void getDeviceListDetails(final int requestId, String userId, String deviceData, final OnRequestProcessedCallback<Object> callback) {
        // Read fresh on each call from the application context; the same lookup runs in
        // logoutFromServer.
        String macId = new DrmDeviceInformation(OpenApplication.getAppContext()).getMacId();
        String userIds=PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId =PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        DeviceListRequest deviceListRequest = new DeviceListRequest(userIds, currentDeviceId, macId);
        Call<DeviceListResponse> call = mediaApiClient.getDeviceListFromServer(deviceListRequest);
        ApiCallHandler<DeviceListResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<DeviceListResponse>() {
            @Override
            public void onSuccess(DeviceListResponse deviceListResponse) {
                if (callback != null) {
                    // A success with no body is turned into a failure with a fixed message, so
                    // onRequestCompleted never receives null from this method.
                    if (deviceListResponse != null) {
                        callback.onRequestCompleted(requestId, deviceListResponse);
                    } else {
                        callback.onRequestFailed(requestId, "Sorry Something went wrong");
                    }
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Ends the session for the given user and device; unlike most methods here, the ids come from
     * the arguments rather than from preferences.
     */
    public void logoutFromServer(final int requestId, int userId, int deviceId, final OnRequestProcessedCallback<Object> callback) {
        String macId = new DrmDeviceInformation(OpenApplication.getAppContext()).getMacId();
        // Reuses DeviceListRequest as the body, with the numbers sent as text; user 42 and device
        // 7 give "42", "7" and the current MAC id.
        DeviceListRequest deviceListRequest = new DeviceListRequest(String.valueOf(userId), String.valueOf(deviceId), macId);
        Call<LogoutResponse> call = mediaApiClient.logoutFromServer(deviceListRequest);
        ApiCallHandler<LogoutResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<LogoutResponse>() {
            @Override
            public void onSuccess(LogoutResponse logoutResponse) {
                if (callback != null) {
                    // As in getDeviceListDetails, a success with no body is reported as a failure,
                    // so a null logout response never reaches onRequestCompleted.
                    if (logoutResponse != null) {
                        callback.onRequestCompleted(requestId, logoutResponse);
                    } else {
                        callback.onRequestFailed(requestId, "Sorry Something went wrong");
                    }
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * A null list is ignored without touching the database; otherwise the whole list goes to the
     * DAO in one call.
     */
    public void insertAllCatchUp(List<MediaEntity> mediaEntities) {
        if (mediaEntities != null) {
            mediaEntityDao.addAllMedia(mediaEntities);
        }
    }

    /**
     * Clears only the catch-up rows through the DAO; the other media clears are removeAllMedia,
     * deleteAllEntries and deleteInActiveEntries.
     */
    public void deleteAllCatchup(){
        mediaEntityDao.deleteAllCatchup();
    }

    /**
     * True only when the DAO's insert result is greater than zero; a result of 5 gives true, while
     * 0 or -1 gives false.
     */
    public boolean insertMedia(MediaEntity mediaEntity) {
        return mediaEntityDao.addMedia(mediaEntity) > 0;
    }

    /**
     * Returns the rows of one category from the local table only; no server call is made.
     */
    public List<MediaEntity> getAllMediaEntityByCategoryId(int categoryId) {
        return mediaEntityDao.getAllMediasInCategoryById(categoryId);
    }

    /**
     * Returns the media the DAO marks as downloaded.
     */
    public List<MediaEntity> getAllDownloadMediaEntity() {
        return mediaEntityDao.getAllDownloadMedias();
    }

    /**
     * The index is passed to the DAO unchanged; what happens past the end of the table is up to
     * that query.
     */
    public MediaEntity getPlayMedia(int index) {
        return mediaEntityDao.getMedia(index);
    }

    /**
     * Returns the row the DAO query treats as current, with no input from the caller.
     */
    public MediaEntity getCurrentMedia() {
        return mediaEntityDao.getCurrentMedia();
    }

    /**
     * Looks up by channel number rather than media id, so it suits direct channel entry.
     */
    public MediaEntity getMediaEntityByChannelNumber(int channelNumber) {
        return mediaEntityDao.getMediasInChannelNumber(channelNumber);
    }

    public List<MediaEntity> getAllContinueWatchingMediaEntity() {
        return mediaEntityDao.getAllContinueWatchingMedias();
    }

    /**
     * Next and previous are both worked out by DAO queries from the current channel number; which
     * row follows, and what comes back at either end of the list, is decided by those queries.
     */
    public MediaEntity getNextMedia(int currentChannelNumber) {
        return mediaEntityDao.getNextMediasByChannelNumber(currentChannelNumber);
    }

    public MediaEntity getPreviousMedia(int currentChannelNumber) {
        return mediaEntityDao.getPreviousMediasByChannelNumber(currentChannelNumber);
    }

    /**
     * true returns the DAO's first media and false its last, so a caller can jump to either end of
     * the list.
     */
    public MediaEntity getMediaByIndex(boolean isFirst) {
        if (isFirst) {
            return mediaEntityDao.getFirstMedia();
        } else {
            return mediaEntityDao.getLastMedia();
        }
    }

    /**
     * Each of these list getters reads the database on the calling thread, so callers must keep
     * them off any thread where Room forbids queries.
     */
    public List<MediaEntity> getAllMediaEntity() {
        return mediaEntityDao.getAllMediaList();
    }

    public List<MediaEntity> getAllTrendingMediaEntity() {
        return mediaEntityDao.getAllTrendingMediaList();
    }

    public List<MediaEntity> getWatchLaterMediaEntity() {
        return mediaEntityDao.getWatchLaterMediaList();
    }

    /**
     * Fetches a raw token body from the local DRM API URL; it uses ApiCallHandlerForBBToken
     * instead of ApiCallHandler, and the result reaches the callback as a String.
     */
    public void getBBTokenFromServer(final int requestId, final OnRequestProcessedCallback<Object> callback) {
        // The full URL comes from the web engine at call time, not from the client's base URL, so
        // a change in that setting applies to the next call.
        Call<ResponseBody> call = mediaApiClient.getBBToken(WebClientEngine.getDefault().getUrlLocalDrmApi());
        ApiCallHandlerForBBToken<ResponseBody> apiCallHandler = new ApiCallHandlerForBBToken<>();
        apiCallHandler.callApi(call, new ApiCallHandlerForBBToken.OnApiCallResponse<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (callback != null) {
                    try {
                        // The body is read into a String before it is handed over, and it can be
                        // read only once. If reading fails, the caller is told of the failure.
                        callback.onRequestCompleted(requestId, responseBody.string());
                    } catch (IOException e) {
                        // The stack trace is printed and the exception message goes to
                        // onRequestFailed; that message may be null.
                        e.printStackTrace();
                        callback.onRequestFailed(requestId, e.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Sends the search text and type with the stored ids; results arrive as a SearchResponse.
     */
    public void getMediaBySearchText(final int requestId,  String searchText, String type, final OnRequestProcessedCallback<Object> callback) {
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String currentDeviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        SearchRequest searchRequest = new SearchRequest(userId, searchText, type, currentDeviceId);
        Call<SearchResponse> call = mediaApiClient.getSearchResultFromServer(searchRequest);
        ApiCallHandler<SearchResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse searchResponse) {
                if (callback != null) {
                    // A logged-out response is still delivered, but under request id 0 with the
                    // full response object, not the message String that
                    // getCurrentMediaInforFromServer sends.
                    if (searchResponse.isIslogout()){
                        callback.onRequestCompleted(0, searchResponse);
                    }else {
                        callback.onRequestCompleted(requestId, searchResponse);
                    }
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * The request body is empty, so no user or device id is sent; the counter details come from
     * the server alone.
     */
    public void getCounterDetails(final int requestId, final OnRequestProcessedCallback<Object> callback) {
        EmptyRequest counterRequest = new EmptyRequest();
        Call<GetCounterResponse> call = mediaApiClient.getCounterDetailsFromServer(counterRequest);
        ApiCallHandler<GetCounterResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<GetCounterResponse>() {
            @Override
            public void onSuccess(GetCounterResponse counterResponse) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, counterResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * Also sends an empty request; the returned MediaDetails go to the callback without being
     * stored in the database here.
     */
    public void getMediaFromServer(final int requestId, final OnRequestProcessedCallback<Object> callback) {
        EmptyRequest emptyRequest = new EmptyRequest();
        Call<MediaDetails> call = mediaApiClient.getAllMedia(emptyRequest);
        ApiCallHandler<MediaDetails> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<MediaDetails>() {
            @Override
            public void onSuccess(MediaDetails mediaDetails) {
                if (callback != null) {
                    callback.onRequestCompleted(requestId, mediaDetails);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null) {
                    callback.onRequestFailed(requestId, error);
                }
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null) {
                    callback.onInternetFailed(requestId);
                }
            }
        });
    }

    /**
     * True when the DAO counts at least one row; an empty table gives 0 and so false.
     */
    public boolean isDataPresentInDb() {
        return mediaEntityDao.getMediaCount() > 0;
    }

    /**
     * The stored last-update time is returned as the DAO gives it; what an empty table yields
     * depends on that query.
     */
    public long getLastUpdatedTimeStamp() {
        return mediaEntityDao.getLastUpdatedTimeStamp();
    }

    /**
     * Implements the ServiceBase hook by removing the rows the DAO treats as inactive.
     */
    @Override
    public void deleteInActiveEntries() {
        mediaEntityDao.deleteAllInActive();
    }

    /**
     * Clears all rows through the DAO's deleteAll, a separate query from the deleteAllMedia used
     * by removeAllMedia.
     */
    public void deleteAllEntries() {
        mediaEntityDao.deleteAll();
    }

    /**
     * A one-method contract for checking one media item by its int id.
     */
    public interface MediaUpdateCalls {
        void checkMediaUpdate(int id);
    }

    /**
     * Private, so only this class can use it; it has separate completion, error and
     * connectivity-failure callbacks for a sync.
     */
    private interface OnCategoryViseSyncCompletedListener {
        void onSyncComplete();

        void onSyncError();

        void onInternetFailed();
    }

}

/*
 * Runs the media player screen. initMediaAPI fetches the current media item and its related list.
 * Replies arrive in onRequestCompleted, which stores currentMediaEntity and hands the item and
 * list to the view. heartbeatStart and playerEnded form a start/stop pair guarded by
 * flag_playerStartedPlaying, so each start is reported once and each stop once. Both read
 * currentMediaEntity, so the current-media reply must have arrived first. Favourites use their own
 * inline callback, and onDestroy clears the view reference, which the callbacks check before use.
 */
package com.mobile.root.anandmediamobile.presenters.activity;

import android.content.Intent;
import android.util.Log;

import com.mobile.root.anandmediamobile.implementation.activity.MediaPlayerActivityIView;
import com.mobile.root.anandmediamobile.view.activity.MediaPlayerActivity;

import java.util.Objects;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entities.UserEntity;
import net.talnera.android.open_module.entity.services.HeartBeatEntityService;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.open_module.restful.responses.RelatedResponse;

public class MediaPlayerActivityPresenter implements MediaEntityServices.MediaUpdateCalls, OnRequestProcessedCallback<Object>{

    /**
     * The log tag uses the player activity's class name.
     */
    private static final String TAG = MediaPlayerActivity.class.getName();
    /**
     * Intent action for the stop broadcast; receivers must register for this same string.
     */
    private static final String BROADCAST_SENDER = "send_broadcast_data";

    /**
     * True from a reported start until the matching stop. It keeps repeated start or end calls
     * from sending duplicate heartbeats.
     */
    private boolean flag_playerStartedPlaying;
    private MediaPlayerActivityIView mediaPlayerActivityIView;
    private MediaEntity currentMediaEntity;
    private MediaEntityServices mediaEntityServices;
    private UserEntity userEntity;
    private HeartBeatEntityService heartBeatEntityService;
    private int mediaId,contentType,isCatchup;
    /**
     * Start heartbeats always report a play duration of "0".
     */
    private static final String START_PLAY_DURATION = "0";
    public static final int FAVOURITE_REQUEST_CODE = 55333;
    private  static final int REQUEST_CODE_CURRENT_MEDIA = 4343;
    private  static final int REQUEST_CODE_RELATED_MEDIA = 4334;
    private  static final int REQUEST_CODE_HEARTBEAT_START = 60999;
    private  static final int REQUEST_CODE_HEARTBEAT_STOP = 60777;
    private  static final int REQUEST_CODE_HEARTBEAT_STARTED = 60888;
    private  static final int REQUEST_CODE_GET_BBTOKEN = 12322;
    /**
     * The session-out branch is picked by request code 0.
     */
    private  static final int REQUEST_CODE_SESSION_OUT = 0;
    private static final String MEDIA_PLAY_STATE_HEARTBEAT_STARTED = "STARTED";
    private static final String MEDIA_PLAY_STATE_HEARTBEAT_STOP = "STOPPED";
    private static final String MEDIA_PLAY_STATE_HEARTBEAT_PLAYING = "PLAYING";

    public MediaPlayerActivityPresenter(MediaPlayerActivityIView mediaPlayerActivityIView){
        this.mediaPlayerActivityIView = mediaPlayerActivityIView;
        mediaEntityServices = new MediaEntityServices();
        // The current user is read once here, and every heartbeat sends this same object.
        userEntity = new UserEntityServices().getCurrentUser();
        heartBeatEntityService = new HeartBeatEntityService();
    }

    public void initMediaAPI(int contentId,int contentType,int isCatchup) {
        this.mediaId = contentId;
        this.contentType = contentType;
        this.isCatchup = isCatchup;

        // The reply is handled in the REQUEST_CODE_CURRENT_MEDIA branch, which sets
        // currentMediaEntity.
        mediaEntityServices.getCurrentMediaInforFromServer(REQUEST_CODE_CURRENT_MEDIA,mediaId,isCatchup,this);
    }

    public boolean onAddChannelToFavourite(int channelId) {
        // A one-element array lets the anonymous callback write a value that the enclosing method
        // can read.
        final boolean[] isAddedFavourite = {true};
         // The flag sent with the request is the array's starting value, true.
         mediaEntityServices.addOrRemoveFavouriteMedia(FAVOURITE_REQUEST_CODE, channelId, isAddedFavourite[0], new OnRequestProcessedCallback<Object>() {
            @Override
            public void onRequestCompleted(int requestCode, Object response) {
                AddOrRemoveFavouriteResponse favouriteResponse = (AddOrRemoveFavouriteResponse) response;
                if(favouriteResponse != null) {
                    if(!favouriteResponse.isIslogout()){
                        // The server's flag replaces the starting value only when the reply is not
                        // a logout.
                        isAddedFavourite[0] = favouriteResponse.isAddToFavourite();
                        String addedMessage = "";
                        // The toast text stays empty if no media item has been loaded yet.
                        if (currentMediaEntity != null) {
                            addedMessage = currentMediaEntity.getTitle() + " added to favourites";
                        }
                        if (mediaPlayerActivityIView != null) {
                            mediaPlayerActivityIView.showToastMessage(addedMessage);
                        }
                        if (mediaPlayerActivityIView != null) {
                            mediaPlayerActivityIView.setFavoriteFlag();
                        }
                    }else if (mediaPlayerActivityIView != null) {
                        mediaPlayerActivityIView.showToastMessage("You have been logged out from another device");
                    }
                }else if (mediaPlayerActivityIView != null) {
                    mediaPlayerActivityIView.showToastMessage("Sorry, Something went wrong");
                }
            }

            @Override
            public void onRequestFailed(int requestCode, String extraInfo) {
                if (extraInfo != null && mediaPlayerActivityIView != null) {
                    mediaPlayerActivityIView.showToastMessage(extraInfo);
                }
            }

            @Override
            public void onInternetFailed(int requestCode) {
                if (mediaPlayerActivityIView != null) {
                    mediaPlayerActivityIView.showToastMessage("Check your internet connection");
                }
            }

        });
        // Returns whatever the array holds when addOrRemoveFavouriteMedia returns: the callback's
        // value if it has already run, otherwise the starting true.
        return isAddedFavourite[0];
    }

    public void removeAllMedia() {
        // The services field is null after onDestroy, so this check skips the call.
        if(mediaEntityServices != null) {
            mediaEntityServices.removeAllMedia();
        }
    }

    public void heartbeatStart() {
        // Only the first call after a stop reports. Later calls do nothing until heartbeatStop
        // resets the flag.
        if (!flag_playerStartedPlaying) {
            flag_playerStartedPlaying = true;
            // currentMediaEntity must already be loaded; if it is null, this line throws.
            System.out.println("Heartbeat Start " + currentMediaEntity.getId() +
                    "--------------------------------------------------------------");
            if(currentMediaEntity.getCategoryId()==MediaPlayerActivity.LIVE_CHANNELS_ID){
                heartBeatEntityService.reportHeartBeat(userEntity,REQUEST_CODE_HEARTBEAT_START,START_PLAY_DURATION,currentMediaEntity.getId(),currentMediaEntity.getLanguageList(),currentMediaEntity.getGenreList(),MEDIA_PLAY_STATE_HEARTBEAT_STARTED,this);
            }else{
                heartBeatEntityService.reportHeartBeat(userEntity,REQUEST_CODE_HEARTBEAT_START,START_PLAY_DURATION,currentMediaEntity.getId(),currentMediaEntity.getLanguageList(),currentMediaEntity.getGenreList(),MEDIA_PLAY_STATE_HEARTBEAT_STARTED,this);
            }
        }
    }

    public void playerEnded(String playDuration) {
        // An end with no reported start sends nothing.
        if (flag_playerStartedPlaying) {
            heartbeatStop(playDuration);
        }
    }

    private void heartbeatStop(String playDuration) {
        if (flag_playerStartedPlaying) {
            // The flag is cleared first, so a second playerEnded call reports nothing more.
            flag_playerStartedPlaying = false;
            System.out.println("Heartbeat stop " + currentMediaEntity.getId() +
                    "--------------------------------------------------------------");

            Intent intent = new Intent(BROADCAST_SENDER);

            // The broadcast carries "0" for live channels and the given duration otherwise. The
            // heartbeat report below always sends the given duration.
            if(currentMediaEntity.getCategoryId()!=MediaPlayerActivity.LIVE_CHANNELS_ID){
                intent.putExtra("playDuration",playDuration);
            }else{
                intent.putExtra("playDuration","0");
            }
            intent.putExtra("mediaId",currentMediaEntity.getId());
            intent.putExtra("languageId",currentMediaEntity.getLanguageList());
            intent.putExtra("genreId",currentMediaEntity.getGenreList());
            intent.putExtra("mediaPlayState",MEDIA_PLAY_STATE_HEARTBEAT_STOP);

            // Sent through the view's activity, so this needs the view to still be set; after
            // onDestroy it is null.
            mediaPlayerActivityIView.getActivity().sendBroadcast(intent);

            heartBeatEntityService.reportHeartBeat(userEntity,REQUEST_CODE_HEARTBEAT_STOP,playDuration,currentMediaEntity.getId(),currentMediaEntity.getLanguageList(),currentMediaEntity.getGenreList(),MEDIA_PLAY_STATE_HEARTBEAT_STOP,this);
        }
    }

    public void sendErrorLogs(String message) {
        // Objects.equals handles null, so null and empty messages are both skipped.
        if(message != null && !Objects.equals(message, "")) {
            Log.e(TAG, message);
        }
    }

    @Override
    public void onRequestCompleted(int requestCode, Object response) {
        if(mediaPlayerActivityIView != null ) {
            // The progress bar is hidden for every completed request, including heartbeat replies,
            // which match no branch below.
            mediaPlayerActivityIView.hideProgressBar();
            if (requestCode == REQUEST_CODE_CURRENT_MEDIA) {
                RelatedResponse relatedResponse = (RelatedResponse) response;
                // If the reply has no media object, the previous entity is kept. On a first load
                // that previous value is null.
                if(relatedResponse.getMediaObject()!=null) {
                    currentMediaEntity = relatedResponse.getMediaObject();
                }
                mediaPlayerActivityIView.initiateCinePlayer(currentMediaEntity);
                mediaPlayerActivityIView.initiateViewPager(relatedResponse.getRelatedMedia());
            }else if (requestCode == REQUEST_CODE_RELATED_MEDIA) {
                RelatedResponse relatedResponse = (RelatedResponse) response;
                // The related list is null-checked here but not in the current-media branch above.
                if(relatedResponse.getRelatedMedia() != null) {
                    mediaPlayerActivityIView.initiateViewPager(relatedResponse.getRelatedMedia());
                }
            }else if (requestCode == REQUEST_CODE_GET_BBTOKEN) {
                 // The token reply is cast straight to String.
                 mediaPlayerActivityIView.setDRMtoken((String) response);
            }else if(requestCode == REQUEST_CODE_SESSION_OUT){
                mediaPlayerActivityIView.logoutCall();
            }
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String extraInfo) {
        if(mediaPlayerActivityIView != null ) {
            mediaPlayerActivityIView.onFail(extraInfo);
        }
    }

    @Override
    public void onInternetFailed(int requestCode) {
        if(mediaPlayerActivityIView != null ) {
            mediaPlayerActivityIView.onNetworkFail();
        }
    }

    public void onDestroy()
    {
        // After this, every callback below finds the view null and does nothing.
        mediaPlayerActivityIView = null;
        // Resetting the flag means a later playerEnded sends no stop report.
        flag_playerStartedPlaying = false;
        currentMediaEntity = null;
        mediaEntityServices = null;
    }

    @Override
    public void checkMediaUpdate(int responseCode) {

    }

    public void getActionTokenFromFTP() {
        // Uses its own local services instance, so it still works after onDestroy has nulled the
        // field.
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.getBBTokenFromServer(REQUEST_CODE_GET_BBTOKEN,this);
    }
}

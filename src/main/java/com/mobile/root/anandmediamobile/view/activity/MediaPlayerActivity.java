/*
 * Plays one media item on a screen that also holds a tabbed info pager, and drives a player
 * wrapper from the presenter's callbacks. onCreate reads the media id, genre and view type from
 * the launching intent and asks the presenter to load the media. The presenter answers through
 * initiateCinePlayer, initiateViewPager and the failure callbacks. For DRM items with play status
 * 1, the presenter fetches a token and setDRMtoken sets up the Wasabi runtime and license, starts
 * a local playlist proxy, and rewrites the media URL before playback starts. Player events feed
 * the presenter for heartbeats, watched position and error logs. Orientation changes toggle
 * fullscreen and the description panel, and connectivity changes swap in an offline view or
 * relaunch the activity.
 */
package com.mobile.root.anandmediamobile.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.intertrust.wasabi.ErrorCodeException;
import com.intertrust.wasabi.Runtime;
import com.intertrust.wasabi.media.PlaylistProxy;
import com.intertrust.wasabi.media.PlaylistProxyListener;
import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.adapter.MediaInfoAdapter;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.implementation.activity.MediaPlayerActivityIView;
import com.mobile.root.anandmediamobile.network.ConnectivityReceiver;
import com.mobile.root.anandmediamobile.presenters.activity.MediaPlayerActivityPresenter;
import com.mobile.root.anandmediamobile.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.MediaEntityServices;
import net.talnera.android.open_module.entity.services.UserEntityServices;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.cineplayer.utils.CinePlayer;
import net.talnera.cineplayer.utils.CinePlayerView;

/**
 * Serves as the presenter's view, the player's event listener, the proxy listener and the
 * connectivity listener; the cinePlayer field holds the current player wrapper and is replaced on
 * each startMediaPlayer call.
 */
public class MediaPlayerActivity extends AppCompatActivity implements MediaPlayerActivityIView,
        CinePlayer.EventListeners, View.OnClickListener, PlaylistProxyListener, ConnectivityReceiver.ConnectivityReceiverListener {
    public static final String MESSAGE_PROGRESS = "message_progress";
    private static final int PERMISSION_REQUEST_CODE = 111;
    private final static String TAG = MediaPlayerActivity.class.getCanonicalName();
    /**
     * Intent extra keys. MEDIA_ID and GENREID are read in onCreate together with the literal
     * "view_type" key, which switchCatchUP rewrites before relaunching.
     */
    public static final String MEDIA_ID = "media_id";
    public static final String GENREID = "genre_id";
    public static final String CATCH_UP_MEDIA_ID = "catch_up_id";
    public static final String MEDIA_LIST = "media_list";
    /**
     * LIVE_CHANNELS_ID and VOD_ID are compared with the entity's category id, while CATCH_UP_MEDIA
     * is compared with the "view_type" extra held in contentType.
     */
    public final static int LIVE_CHANNELS_ID = 1;
    public final static int VOD_ID = 2;
    public final static int CATCH_UP_MEDIA = 12;
    private LocalBroadcastManager bManager;
    private CinePlayerView cp_view;
    private CinePlayer cinePlayer;
    private ConstraintLayout cl_description, cl_vod_sidebar, cl_channel_sidebar;
    /**
     * isCatchup becomes 1 only when contentType equals CATCH_UP_MEDIA, and it is passed to the
     * presenter as a flag.
     */
    private int mediaId, contentType, genreId, isCatchup = 0;
    private CustomViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity mediaPlayerActivity;
    private MediaEntity mediaEntity;
    private MediaPlayerActivityPresenter mediaPlayerActivityPresenter;
    /**
     * Reassigned each time onCreate or onFail posts a delayed task.
     */
    private Handler handler;
    private TextView tv_vod_title, tv_vod_language;
    private boolean setFavorite = false;
    private WifiManager wifi;
    /**
     * Created by startPlaylistProxy and stopped before any replacement and in clearMemory;
     * getDRMMediaURL dereferences it, so the proxy must be started first.
     */
    private PlaylistProxy playerProxy;
    private ProgressBar progressBar;
    private Button btn_try_again;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaPlayerActivity = this;
        mediaPlayerActivityPresenter = new MediaPlayerActivityPresenter(this);

        // The portrait layout is inflated once; later orientation changes only toggle panel
        // visibility and window flags.
        setContentView(R.layout.activity_media_player_portrait);
        Intent i = getIntent();
        // Missing extras default to 0, and a view type of 0 matches none of the constants, so it
        // follows the plain non-catch-up path.
        mediaId = i.getIntExtra(MEDIA_ID, 0);
        genreId = i.getIntExtra(GENREID, 0);
        contentType = i.getIntExtra("view_type", 0);
        // Binds the views before the presenter is asked for data, so the progress bar and pager
        // exist when its callbacks touch them.
        initiateView();
        if (contentType == CATCH_UP_MEDIA) {
            isCatchup = 1;
        }
        mediaPlayerActivityPresenter.initMediaAPI(mediaId, contentType, isCatchup);
        wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs only when the system auto-rotate setting reads 1 (an absent setting reads as 0).
        // After 1000 ms the requested orientation becomes sensor-driven, so the device's rotation
        // is followed.
        if (android.provider.Settings.System.getInt(getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 1000);
        }
    }

    /**
     * Starts with the spinner and pager visible and the offline view hidden. Swipe paging is
     * disabled, so pages change only from the tab strip; setupWithViewPager links the tabs to
     * whatever adapter initiateViewPager sets later.
     */
    private void initiateView() {
        viewPager = findViewById(R.id.vp_playlist);
        tabLayout = findViewById(R.id.tl_info);
        cl_description = findViewById(R.id.cl_description);
        cp_view = findViewById(R.id.cp_view);
        progressBar = findViewById(R.id.pb_home);
        tv_vod_title = findViewById(R.id.tv_vod_title);
        tv_vod_language = findViewById(R.id.tv_vod_language);
        progressBar.setVisibility(View.VISIBLE);
        viewPager.setPagingEnabled(false);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        btn_try_again = findViewById(R.id.btn_try_again);
        btn_try_again.setOnClickListener(this);
        viewPager.setVisibility(View.VISIBLE);
        findViewById(R.id.view_no_network).setVisibility(View.GONE);
        // Registers this activity for connectivity callbacks; clearMemory removes it only while it
        // is still the registered listener.
        MyApplication.getInstance().setConnectivityListener(this);

    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns the screen to portrait instead of leaving the activity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeScreenOrientation();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayerActivityPresenter != null) {
            // The presenter drops its media before clearMemory runs, because clearMemory nulls the
            // presenter reference.
            mediaPlayerActivityPresenter.removeAllMedia();
        }
        clearMemory();
    }

    /**
     * Teardown order matters. The presenter is told first, then the player's listener is detached
     * before destroying it so no player event reaches this half-torn-down activity, then the proxy
     * is stopped. The connectivity listener is cleared only if no other instance has replaced it,
     * and finally the view references are released.
     */
    private void clearMemory() {
        if (mediaPlayerActivityPresenter != null) {
            mediaPlayerActivityPresenter.onDestroy();
        }
        if (cinePlayer != null) {
            cinePlayer.setEventListeners(null);
            cinePlayer.playerDestroy();
            cinePlayer = null;
        }
        if (playerProxy != null) {
            playerProxy.stop();
        }
        if (ConnectivityReceiver.connectivityReceiverListener == this) {
            MyApplication.getInstance().setConnectivityListener(null);
        }
        viewPager = null;
        tabLayout = null;
        cp_view = null;
        cl_description = null;
        cl_vod_sidebar = null;
        cl_channel_sidebar = null;
        mediaPlayerActivityPresenter = null;
        wifi = null;
    }

    /**
     * Shows a Snackbar anchored on the player view, not a toast; a null message shows nothing.
     */
    @Override
    public void showToastMessage(String message) {
        if (message != null) {
            Snackbar snack = Snackbar.make(cp_view, message, Snackbar.LENGTH_LONG);
            if (snack != null) {
                snack.show();
            }
        }
    }

    @Override
    public void finishThisActivity() {
        finish();
    }

    /**
     * A null entity shows an error toast and closes the screen. Otherwise any current playback is
     * stopped and the sidebar hidden. The DRM flag is checked only when play status is 1: a DRM
     * item then waits for the presenter's token, which arrives at setDRMtoken. Example: play
     * status 0 with DRM true starts directly.
     */
    @Override
    public void initiateCinePlayer(MediaEntity mediaEntity) {
        this.mediaEntity = mediaEntity;
        if (mediaEntity != null) {
            stopCurrentMedia();
            findViewById(R.id.rl_sidebar).setVisibility(View.GONE);
            if (mediaEntity.getPlayStatus() == 1) {
                if (mediaEntity.isDrmStatus()) {
                    mediaPlayerActivityPresenter.getActionTokenFromFTP();
                } else {
                    startMediaPlayer(mediaEntity);
                }
            } else {
                startMediaPlayer(mediaEntity);
            }
        } else {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Picks the player view type from category and play status. Category 1 or 0 with status 1
     * plays as live TV; with any other status it plays as a banner and shows title and language.
     * Category 2 plays as movie library with the extra true argument. Category 3 with status 1
     * plays as movie library. Any other case plays as a banner with title and year; for example
     * category 3 with status 0 shows the year.
     */
    private void startMediaPlayer(MediaEntity mediaEntity) {
        if (mediaEntity.getCategoryId() == LIVE_CHANNELS_ID || mediaEntity.getCategoryId() == 0) {
            if (mediaEntity.getPlayStatus() == 1) {
                cinePlayer = new CinePlayer(MediaPlayerActivity.this, mediaEntity, CinePlayer.MEDIA_VIEW_TYPE.TYPE_LIVE_TV, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdNumber());
            } else {
                findViewById(R.id.rl_sidebar).setVisibility(View.VISIBLE);
                // A null title hides the text view instead of showing it empty; this method never
                // makes it visible again.
                if (mediaEntity.getTitle() != null) {
                    tv_vod_title.setText(mediaEntity.getTitle());
                } else {
                    tv_vod_title.setVisibility(View.GONE);
                }
                if (mediaEntity.getLanguageTitle() != null) {
                    tv_vod_language.setText(mediaEntity.getLanguageTitle());
                } else {
                    tv_vod_language.setVisibility(View.GONE);
                }
                cinePlayer = new CinePlayer(MediaPlayerActivity.this, mediaEntity, CinePlayer.MEDIA_VIEW_TYPE.TYPE_BANNER, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdNumber());
                cinePlayer.setIsBannerView(true);
            }
        } else if (mediaEntity.getCategoryId() == VOD_ID) {
            cinePlayer = new CinePlayer(MediaPlayerActivity.this, mediaEntity, CinePlayer.MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdNumber(), true);
        } else {
            if (mediaEntity.getCategoryId() == 3 && mediaEntity.getPlayStatus() == 1) {
                cinePlayer = new CinePlayer(MediaPlayerActivity.this, mediaEntity, CinePlayer.MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdNumber());
            } else {
                findViewById(R.id.rl_sidebar).setVisibility(View.VISIBLE);
                if (mediaEntity.getTitle() != null) {
                    tv_vod_title.setText(mediaEntity.getTitle());
                } else {
                    tv_vod_title.setVisibility(View.GONE);
                }
                // A year of 0 is treated as unknown and hides the field.
                if (mediaEntity.getYear() != 0) {
                    tv_vod_language.setText(String.valueOf(mediaEntity.getYear()));
                } else {
                    tv_vod_language.setVisibility(View.GONE);
                }
                cinePlayer = new CinePlayer(MediaPlayerActivity.this, mediaEntity, CinePlayer.MEDIA_VIEW_TYPE.TYPE_BANNER, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdNumber());
                cinePlayer.setIsBannerView(true);
            }
        }
        // Listeners and the content view are attached before onStart, so the first state changes
        // reach onPlayerStateChanged.
        cinePlayer.setEventListeners(this);
        cinePlayer.setContentView(cp_view);
        cinePlayer.onStart();
    }


    /**
     * @param mediaUrl
     * @return URI for the content
     */
    private String getDRMMediaURL(String mediaUrl) {
        // With the type fixed to DASH, the ternary below always resolves to the DASH source type.
        ContentTypes contentType = ContentTypes.DASH;
        PlaylistProxy.MediaSourceParams mediaSourceParams = new PlaylistProxy.MediaSourceParams();
        mediaSourceParams.sourceContentType = contentType.getMediaSourceParamsContentType();
        String contentTypeString = contentType.toString();
        try {
            // Asks the running playlist proxy for a playback URL for the remote source. Any
            // exception is logged and the method falls through to the empty-string return, which
            // the caller stores as the media URL.
            String sourceUri = playerProxy.makeUrl(mediaUrl,
                    PlaylistProxy.MediaSourceType.valueOf(contentTypeString.equals("HLS") || contentTypeString.equals("DASH") ? contentTypeString : "SINGLE_FILE"),
                    mediaSourceParams);
            return String.valueOf(Uri.parse(sourceUri));
        } catch (Exception e) {
            Log.e(TAG, "playback error: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Three stages, each in its own try block, so a failure in one still lets the next run:
     * runtime setup in the app-private "wasabi" directory with one-time personalization,
     * processing of the service token to obtain the license, and proxy start.
     */
    private void initializeWasabi(String drmToken) {
        //Initialize wasabi
        try {
            Runtime.setProperty(Runtime.Property.ROOTED_OK, true);
            Runtime.initialize(getActivity().getDir("wasabi", Context.MODE_PRIVATE).getAbsolutePath());
            // Personalization runs only when the runtime reports it has not already been done on
            // this device.
            if (!Runtime.isPersonalized()) {
                Runtime.personalize();
            }
        } catch (NullPointerException npe) {
        } catch (ErrorCodeException e) {
            Log.e(TAG, "runtime initialization or personalization error: " + e.getLocalizedMessage());
        }


        // A null token is logged and skipped in the next block, but the proxy is still started.
        if (drmToken == null) {
            Log.e(TAG, "Could not find action token in the assets directory - exiting");
        }

        try {
            long startTime = System.currentTimeMillis();
            if (drmToken != null) {
                Runtime.processServiceToken(drmToken);
            }
            // Elapsed milliseconds around token processing, measured only for the log line.
            long licenseTime = System.currentTimeMillis() - startTime;
            Log.i(TAG, "License successfully acquired in (ms): " + licenseTime);
        } catch (ErrorCodeException e) {
            Log.e(TAG, "Could not acquire the license from the license acquisition token - exiting");
        }


        try {
            startPlaylistProxy();
        } catch (ErrorCodeException e) {
            Log.e(TAG, "playlist proxy error: " + e.getLocalizedMessage());
        }


    }

    /**
     * Start the Playlist Proxy.
     *
     * @throws ErrorCodeException
     */
    private void startPlaylistProxy() throws ErrorCodeException {
        // The proxy is created with an empty flag set.
        EnumSet<PlaylistProxy.Flags> flags = EnumSet.noneOf(PlaylistProxy.Flags.class);
        // Stops any earlier proxy before creating a new one, so only one instance runs.
        if (playerProxy != null) {
            playerProxy.stop();
        }
        // This activity receives proxy callbacks through a Handler bound to the calling thread's
        // looper.
        playerProxy = new PlaylistProxy(flags, this, new Handler());
        playerProxy.start();
    }

    /**
     * Stops playback but keeps the instance; startMediaPlayer replaces the reference afterwards.
     */
    private void stopCurrentMedia() {
        if (cinePlayer != null) {
            cinePlayer.stop();
        }
    }

    /**
     * Chooses tab titles by category and mode. For category 3 they are Info and Related Movies.
     * For other categories, play status 0 outside catch-up gives Info and Related Channels;
     * anything else gives Related Channels and Catch Up. A null mediaEntity sets no adapter, so
     * this relies on initiateCinePlayer having stored the entity.
     */
    @Override
    public void initiateViewPager(List<MediaEntity> mediaEntityList) {
        List<String> tabList = new ArrayList<>();
        if (mediaEntity != null) {
            MediaInfoAdapter adapter;
            if (mediaEntity.getCategoryId() != 3) {
                if (mediaEntity.getPlayStatus() == 0 && contentType != CATCH_UP_MEDIA) {
                    tabList.add("Info");
                    tabList.add("Related Channels");
                } else {
                    tabList.add("Related Channels");
                    tabList.add("Catch Up");
                }
                if (contentType == CATCH_UP_MEDIA) {
                    // Catch-up mode uses the adapter constructor that also takes the channel id
                    // and the media id.
                    adapter = new MediaInfoAdapter(getSupportFragmentManager(), mediaEntity.getChannelId(), mediaEntity.getId(), mediaEntityList, tabList, contentType, mediaEntity);
                } else
                    adapter = new MediaInfoAdapter(getSupportFragmentManager(), mediaEntity, mediaEntityList, tabList, contentType);

            } else {
                tabList.add("Info");
                tabList.add("Related Movies");
                adapter = new MediaInfoAdapter(getSupportFragmentManager(), mediaEntity, mediaEntityList, tabList, contentType);
            }
            viewPager.setAdapter(adapter);
            // In catch-up mode the pager opens on the second tab; for example, catch-up tabs are
            // Related Channels then Catch Up, so index 1 is Catch Up.
            if (contentType == CATCH_UP_MEDIA) {
                viewPager.setCurrentItem(1);
            }


        }
    }

    @Override
    public void noMediaFound() {
        showToastMessage("Media not found");
        // Clears the task and restarts from LaunchActivity before finishing this screen.
        startActivity(new Intent(MediaPlayerActivity.this, LaunchActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Hides the spinner. A non-null message is toasted after 2000 ms and the screen then finishes;
     * a null message leaves the screen open.
     */
    @Override
    public void onFail(final String message) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (message != null) {
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(MediaPlayerActivity.this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    finishThisActivity();
                }

            }, 2000);
        }
    }

    @Override
    public void logoutCall() {
        // Wipes user preferences and both local entity tables, then clears the task and opens
        // LoginActivity.
        Toast.makeText(getApplicationContext(), "You have been logged out from another device", Toast.LENGTH_LONG).show();
        clearAllDataFromDb();
        startActivity(new Intent(MediaPlayerActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void onNetworkFail() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        showOfflineScreen();
    }

    /**
     * Hides only the pager and shows the offline view; the player view stays as it is.
     */
    private void showOfflineScreen() {
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }
        findViewById(R.id.view_no_network).setVisibility(View.VISIBLE);
    }

    private void clearAllDataFromDb() {
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
        UserEntityServices userEntityServices = new UserEntityServices();
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        userEntityServices.deleteAllEntries();
        mediaEntityServices.deleteAllEntries();
    }

    @Override
    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter's answer to getActionTokenFromFTP. The runtime and proxy must be up before
     * getDRMMediaURL because it calls playerProxy, and the entity's URL is overwritten with the
     * proxy URL before playback starts.
     */
    @Override
    public void setDRMtoken(String actionToken) {
        initializeWasabi(actionToken);
        //set Url
        mediaEntity.setMediaUrl(getDRMMediaURL(mediaEntity.getMediaUrl()));
        startMediaPlayer(mediaEntity);

    }

    @Override
    public void setFavoriteFlag() {
        // Marks the entity as a favourite, so onAddChannelToFavorite returns early on later calls.
        mediaEntity.setIsFavourites(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lifecycle calls are forwarded to the player only once it exists; before
        // initiateCinePlayer runs there is nothing to forward.
        if (cinePlayer != null) {
            cinePlayer.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cinePlayer != null) {
            cinePlayer.onResume();
        }

    }

    @Override
    public void onStop() {
        // The player is stopped before the superclass stop runs, the reverse of the order in
        // onStart.
        if (cinePlayer != null) {
            cinePlayer.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cinePlayer != null) {
            // Reports the current position to the presenter before pausing, so the watched
            // position is recorded each time the screen leaves the foreground.
            mediaPlayerActivityPresenter.playerEnded(cinePlayer.getCurrentPosition());
            cinePlayer.onPause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape shows the description and leaves fullscreen;
        // landscape hides it and goes immersive. The player then refreshes its orientation icon.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            showMediaDescription();
        } else {
            hideMediaDescription();
        }
        if (cinePlayer != null) {
            cinePlayer.setScreenOrientationIcon();
        }
    }

    /**
     * Forces the opposite orientation. When auto-rotate is on, sensor control returns after 4000
     * ms, so the forced orientation holds for four seconds before the device's rotation is
     * followed again.
     */
    private void changeScreenOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            showMediaDescription();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            hideMediaDescription();
        }
        if (android.provider.Settings.System.getInt(getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 4000);
        }
    }

    private void showMediaDescription() {
        cl_description.setVisibility(View.VISIBLE);
        // Swaps the fullscreen flags and shows the system bars; hideMediaDescription applies the
        // exact reverse.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    private void hideMediaDescription() {
        cl_description.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sticky immersive mode with a hidden navigation bar keeps the landscape player full
        // screen after the bars are briefly revealed.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void paymentType() {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case ExoPlayer.STATE_READY:
                // A ready state with play-when-ready starts the presenter's heartbeat.
                if (cinePlayer != null && playWhenReady && mediaPlayerActivityPresenter != null) {
                    mediaPlayerActivityPresenter.heartbeatStart();
                }
                break;
            case ExoPlayer.STATE_ENDED:
                // On end, the watched duration is reset and "0" is reported, so a finished item
                // does not resume mid-way. Catch-up then moves to another item; other modes finish
                // only while a player exists.
                if (cinePlayer != null && mediaPlayerActivityPresenter != null) {
                    mediaEntity.setWatchedDuration(0);
                    mediaPlayerActivityPresenter.playerEnded("0");
                }
                if (contentType == CATCH_UP_MEDIA) {
                    switchCatchUP();
                } else if (cinePlayer != null) {
                    finishThisActivity();
                }
                break;
        }
    }

    /**
     * Finds the current id in the stored catch-up list and takes the entry just before it.
     * Example: ids [7, 5, 3] with current 5 gives index 1, then 0, so id 7 is launched; with
     * current 7, the index becomes -1 and the screen just finishes. An id missing from the list
     * also finishes.
     */
    private void switchCatchUP() {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        List<MediaEntity> mediaEntityList = new ArrayList<>(mediaEntityServices.getAllCatchUpMedia());
        MediaEntity mediaEntity = null;
        int index = -1;
        for (int i = 0; i < mediaEntityList.size(); i++) {
            if (mediaEntityList.get(i).getId() == this.mediaEntity.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            --index;
            if (index >= 0) {
                mediaEntity = mediaEntityList.get(index);
            }
            if (mediaEntity != null && mediaEntity.getId() != this.mediaEntity.getId()) {
                // Reuses the launching intent, so extras such as the genre carry over; only the
                // media id and view type are replaced.
                Intent intent = getIntent();
                intent.putExtra(MEDIA_ID, mediaEntity.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("view_type", CATCH_UP_MEDIA);
                startActivity(intent);
                finishThisActivity();
            } else {
                finishThisActivity();
            }
        } else {
            finishThisActivity();
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Saves the playback position before logging, since an error may end playback.
        if (cinePlayer != null) {
            mediaPlayerActivityPresenter.playerEnded(cinePlayer.getCurrentPosition());
        }
        // Sends the message of the specific cause for each error type; unknown types fall back to
        // the exception's own message.
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                mediaPlayerActivityPresenter.sendErrorLogs(error.getSourceException().getMessage());
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                mediaPlayerActivityPresenter.sendErrorLogs(error.getRendererException().getMessage());
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                mediaPlayerActivityPresenter.sendErrorLogs(error.getUnexpectedException().getMessage());
                break;
            default:
                mediaPlayerActivityPresenter.sendErrorLogs(error.getMessage());
                break;
        }

    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onErrorNotification(int message, final String url) {

    }

    @Override
    public void onShowToast(final String message) {


    }

    @Override
    public void onMediaContentError(final String message) {
        // Content errors reported by the player are only forwarded to the presenter's error log.
        mediaPlayerActivityPresenter.sendErrorLogs(message);
    }

    @Override
    public void onPlayerErrorTryAgainButton() {

    }

    @Override
    public boolean onAddChannelToWatchLater(int channelId) {
        // Watch-later is not handled here and always reports false.
        return false;
    }


    @Override
    public boolean onAddChannelToFavorite(int channelId) {
        // An item already marked as a favourite shows a notice and returns true without contacting
        // the presenter; otherwise the presenter's result is returned.
        if (mediaEntity.isFavourites()) {
            showToastMessage(mediaEntity.getTitle() + " already added to favourites ");
            return true;
        }
        return mediaPlayerActivityPresenter.onAddChannelToFavourite(channelId);
    }

    @Override
    public void onShareMedia(int channelId) {
        // Shares fixed text through the system chooser; the channel id is not included.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "watch your fav channels");
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    @Override
    public void onCastMedia() {
        enablingWiFiDisplay();

    }

    /**
     * From portrait, forces landscape first. Wi-Fi is switched on if it is off, and both branches
     * then open the display picker.
     */
    public void enablingWiFiDisplay() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)

        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (!wifi.isWifiEnabled()) {
            wifi.setWifiEnabled(true);
            wifidisplay();
        } else {
            wifidisplay();
        }
    }

    /**
     * Tries three targets in turn: the Wi-Fi display settings action, a vendor picker found by
     * launch-intent lookup, then cast settings. If the lookup finds no package it yields null, and
     * starting it throws, which moves on to cast settings; a toast appears only when all three
     * fail.
     */
    public void wifidisplay() {
        try {
            Intent intent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intentToMatch = getPackageManager().getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
                startActivity(intentToMatch);
            } catch (Exception e2) {
                try {
                    Intent intent = new Intent("android.settings.CAST_SETTINGS");
                    startActivity(intent);
                } catch (Exception e3) {
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // The try-again button relaunches this screen with its own intent, adding clear-task and
        // clear-top flags so the whole load starts over.
        getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(getIntent());
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,

        }, PERMISSION_REQUEST_CODE);
    }

    /**
     * Losing the connection shows the offline view. Regaining it restores the pager and relaunches
     * the screen with the same intent and flags as the try-again button.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            showOfflineScreen();
        } else {
            if (viewPager != null) {
                viewPager.setVisibility(View.VISIBLE);
            }
            findViewById(R.id.view_no_network).setVisibility(View.GONE);
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(getIntent());

        }
    }

    /**
     * Returns this activity as the Context; initializeWasabi uses it to locate the app-private
     * runtime directory.
     */
    @Override
    public Context getActivity() {
        return this;
    }
}

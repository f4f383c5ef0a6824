/*
 * Embeds an ExoPlayer-based video player, with its own overlay controls, into a host Activity's
 * CinePlayerView and ties it to the Activity lifecycle. The host builds it with a MediaInfo and a
 * MEDIA_VIEW_TYPE value, calls setContentView and any setters, then drives onStart, onResume,
 * onPause, onStop and playerDestroy. onStart inflates the layout and, except for banners, builds
 * the player. The view type decides which overlay is inflated into descriptionView and sets
 * isVODPlayer and isMediaPlayer, and those two flags gate seeking, state handling and listener
 * forwarding. Player callbacks, clicks and Handler or Timer tasks all share the same flag fields
 * and the saved position, which carries playback across pauses and rebuilds.
 */
package net.talnera.cineplayer.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.talnera.cineplayer.R;
import net.talnera.cineplayer.adapter.AddToPlaylistAdapter;
import net.talnera.cineplayer.app.CinePlayerFactory;
import net.talnera.cineplayer.conax.ConaxWidevineMediaDrmCallback;
import net.talnera.cineplayer.conax.device.DrmDeviceInformation;
import net.talnera.cineplayer.conax.integration.connect.ConnectPortalSettings;

/**
 * CinePlayer - wrapper that sets up the player module inside a host Activity.
 * The player layout is added to the CinePlayerView given through setContentView().
 */


public class CinePlayer implements
        Player.EventListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * View type codes passed to the constructor. Initiate_player_ViewType maps each one to an
     * overlay layout and to the isVODPlayer and isMediaPlayer flags; any other value leaves both
     * flags false and builds no overlay.
     */
    public final class MEDIA_VIEW_TYPE {
        public final static int TYPE_TRAILER = 100;
        public final static int TYPE_MOVIE_LIBRARY = 101;
        public final static int TYPE_BANNER = 102;
        public final static int TYPE_LIVE_TV = 103;
        public final static int TYPE_CHANNEL_PREVIEW = 104;
        public final static int TYPE_OFFLINE_VOD_MEDIA = 105;
    }

    /**
     * Matched as a substring of a renderer error message in onPlayerError. A match shows the
     * please-wait overlay and calls onPlayerErrorTryAgainButton instead of showing the error view.
     */
    private static final String DRM_ERROR_MESSAGE = "DRM vendor-defined error";

    /**
     * Static, so one bandwidth estimate is shared by every CinePlayer instance, and track
     * selection and data sources feed and read the same meter.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    private static final String TAG = CinePlayer.class.getName();
    private Activity activity;
    private SimpleExoPlayer player;

    /*
       Container into which the player layout is inflated.
    */
    private CinePlayerView cinePlayerView;

    private SimpleExoPlayerView sExoPlayerView;
    private DefaultTrackSelector trackSelector;
    private TrackSelectionHelper trackSelectionHelper;
    private EventLogger eventLogger;
    private DataSource.Factory mediaDataSourceFactory;

    /**
     * Created fresh by setPlayerSeekValue to carry the first delayed run of mUpdateTimeTask.
     */
    private Handler seekHandler;
    /**
     * Handler on which media sources and the DRM session manager deliver events to eventLogger. It
     * is created at the start of each player build, before any source or session manager is made.
     */
    private Handler playerHandler;
    /**
     * Last track groups seen by onTracksChanged. It is reset to null on each player build, so the
     * first report from a new player is checked.
     */
    private TrackGroupArray lastSeenTrackGroupArray;

    // Credentials for HTTP basic header authentication of media requests
    private boolean isHeaderAuthEnabled;
    private String userName;
    private String password;

    /**
     * Chooses the direction of the repeating seek run by the Timer: true for forward, false for
     * rewind. onLongClick sets it.
     */
    private boolean flag_seek_is_on_fast_forward;
    /**
     * Set by showPlayerError. It is cleared by initMediaPlayer, and when the player reports READY
     * with play-when-ready set. While it is set, pauses, screen taps, seek-bar seeks, the
     * buffering spinner and the auto-hide after READY are skipped, and the play button rebuilds
     * the player.
     */
    private boolean flag_player_error;

    private boolean flag_custom_view;
    private boolean flag_on_sleep;
    /**
     * Tracks whether playback is meant to run. The play button toggles on it, and
     * autoRemovePlayerCustomView only schedules a hide while it is true.
     */
    private boolean flag_isPlaying;

    /**
     * Handler() binds to the Looper of the constructing thread, so this and the other field
     * Handlers need the object to be created on a Looper thread such as the main thread. This one
     * carries only the delayed overlay hides.
     */
    private Handler handler_seek_player_details = new Handler();

    private ImageButton iv_fullscreen;
    private TextView bt_fwd_movie;
    private TextView bt_prev_movie;
    private SeekBar sb_player;
    private TextView tv_title;
    private TextView tv_current_duration;
    private TextView bt_try_again;
    private TextView tv_error_message;
    private Button bt_play_movie;
    private View descriptionView;
    private View errorView;
    private View pleaseWaitView;
    private ProgressBar pb_player;
    private TextView tv_duration;

    //default
    private int controllerPageStayDuration = 2000;

    // banner
    private boolean isBannerView = false;
    /**
     * Milliseconds an overlay stays up after a tap or a control action before
     * autoRemovePlayerCustomView removes it.
     */
    private int descriptionViewStayDuration = 5000;

    // live TV catch UP
    private boolean isCatchup;

    // Live TV
    private int channelNumberStayDuration = 1300;

    /**
     * Skip step lengths in milliseconds. InitiateMediaControllerView shows them on the skip
     * buttons in whole seconds, so setPlayerSeekingTime has to be called before onStart for the
     * labels to match.
     */
    private long fastForward = 10000;
    private long rewind = 10000;

    // Movie Library
    private boolean isVODPlayer;
    private int currentMediaViewType;
    private MediaInfo currentMediaInfo;

    /**
     * Passed to DrmDeviceInformation when the DRM session manager is built.
     */
    private String userNumber;

    /**
     * Builds the view tree during onStart while there is no player. It inflates player_view, wires
     * taps on the three full-size layers to onClick, and adds the result to the container from
     * setContentView, which therefore must be set first.
     */
    private void initializePlayerView() {

        LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());

        // Inflated with a null root, so the layout is attached only by the addView call below.
        View mainView = inflater.inflate(R.layout.player_view, null, false);

        // Method to initiate each widgets using widget ID s.
        sExoPlayerView = mainView.findViewById(R.id.cp_player_view);
        cl_player_view_layout = mainView.findViewById(R.id.cl_player_view_layout);
        rl_overview = mainView.findViewById(R.id.rl_overview);
        pb_player = mainView.findViewById(R.id.pb_player);
        pb_player.setIndeterminate(true);

        if (pb_player.getIndeterminateDrawable() != null)
            pb_player.getIndeterminateDrawable().setColorFilter(
                    activity.getApplicationContext().getResources().getColor(R.color.white),
                    PorterDuff.Mode.SRC_IN);

        // Method to add onTouch listener to relative layout which overlays on top of SurfaceView
        // if user taps on screen, we will show the video controller[Ex: movie duration, button etc..]
        cl_player_view_layout.setOnClickListener(this);
        rl_overview.setOnClickListener(this);
        sExoPlayerView.setOnClickListener(this);
        sExoPlayerView.hideController();
        flag_on_sleep = false;
        cinePlayerView.addView(mainView);

        // For DRM content the shared ConnectPortalSettings.URL is set here. initializeDrmPlayer
        // reads its stream URI only from that field.
        if (currentMediaInfo.isDrmStatus()) {
            setPlayerURLValues();
        }
        // initiate media player based live TV & movie lib
        Initiate_player_ViewType();

        // Must follow Initiate_player_ViewType, because that call sets isMediaPlayer. Only live
        // TV, movie library and offline VOD get the error and please-wait views, so bt_try_again
        // stays null for the other types and showPlayerError does nothing there.
        if (isMediaPlayer) {
            initErrorView();
            initPleaseWaitView();
        }

    }

    /**
     * Clears any earlier error flag before building, so a failure of the player being replaced
     * does not suppress the READY and BUFFERING handling. Only the non-DRM player is built here.
     */
    private void initMediaPlayer() {

        flag_player_error = false;
        initNormalPlayer();

    }

    public void setEventListeners(EventListeners eventListeners) {
        this.eventListeners = eventListeners;
    }

    /**
     * Read when a player is built, through buildDataSourceFactory. The credentials must be set
     * before onStart, or before the next rebuild, to take effect.
     */
    public void setHeaderAuthentication(String userName, String password, boolean isHeaderAuthEnabled) {
        this.isHeaderAuthEnabled = isHeaderAuthEnabled;
        this.userName = userName;
        this.password = password;
    }

    /**
     * Host callbacks. onClick, showAddPlaylist, onPlayerError and the discontinuity and parameter
     * callbacks use it without a null check, so setEventListeners must be called before any of
     * those can fire. playerDestroy may set it back to null.
     */
    private EventListeners eventListeners;

    public interface EventListeners {

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onLoadingChanged(boolean isLoading);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity();

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onPlayerErrorTryAgainButton();

        void onTimelineChanged(Timeline timeline, Object manifest);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onMediaContentError(String errorMessage);

        void paymentType();

        void onCastMedia();

        void onShowToast(String text);

        void onShareMedia(int cid);

        boolean onAddChannelToWatchLater(int cid);

        boolean onAddChannelToFavorite(int cid);

    }


    /**
     * Must run before onStart, since initializePlayerView adds to this container and stop clears
     * it.
     */
    public void setContentView(CinePlayerView cinePlayerView) {
        this.cinePlayerView = cinePlayerView;
        this.cinePlayerView.setBackgroundColor(Color.TRANSPARENT);
    }

    private boolean isMediaPlayer;

    /**
     * Writes a static field, so the token applies to every instance in the process.
     */
    public void setDRMAuthToken(String token) {
        ConnectPortalSettings.AUTH_TOKEN = token;
    }

    /**
     * Derives the DASH manifest URL from the HLS one by replacing every occurrence of
     * playlist.m3u8 with manifest.mpd. For example, a path ending in /title/playlist.m3u8 becomes
     * /title/manifest.mpd, and a URL without that text is stored unchanged. Offline VOD uses the
     * offline URL instead of the media URL.
     */
    private void setPlayerURLValues() {

        if (currentMediaViewType == MEDIA_VIEW_TYPE.TYPE_OFFLINE_VOD_MEDIA) {
            ConnectPortalSettings.URL = currentMediaInfo.getOfflineURL().replace("playlist.m3u8", "manifest.mpd");
        } else {
            ConnectPortalSettings.URL = currentMediaInfo.getMediaUrl().replace("playlist.m3u8", "manifest.mpd");
        }
    }

    public void setIsBannerView(boolean isBannerView) {
        this.isBannerView = isBannerView;
    }

    public void setControllerPageDelay(int controllerPageStayDuration) {
        this.controllerPageStayDuration = controllerPageStayDuration;
    }

    public void setControllerPageStayDuration(int controllerPageStayDuration) {
        this.controllerPageStayDuration = controllerPageStayDuration;
    }

    /**
     * Returns the position in milliseconds as a string, or "0" when no player has been built or
     * playerDestroy has set it to null.
     */
    public String getCurrentPosition() {

        if (player != null) {
            return String.valueOf(player.getCurrentPosition());
        }
        return "0";
    }

    /**
     * Both values are milliseconds. playerFastForward and playerRewind read them on every step,
     * but the button labels take them only when the controller view is inflated.
     */
    public void setPlayerSeekingTime(long fastForward, long rewind) {
        this.fastForward = fastForward;
        this.rewind = rewind;
    }

    /**
     * Position in milliseconds, saved by onPause, releasePlayer, seek-bar seeks and skips. A new
     * player seeks here after its own start seek, so a saved value overrides the watched duration.
     * STATE_ENDED resets it to 0 for VOD.
     */
    private long currentPosition = 0;
    private int currentWindow;

    //Custom video player view variable init
    private ConstraintLayout cl_player_view_layout;
    private RelativeLayout rl_overview;

    /**
     * The second constructor differs only in setting isCatchup. Catch-up playback starts from 0
     * instead of the watched duration and hides the add-to-playlist icon.
     */
    public CinePlayer(Activity activity,
                      MediaInfo currentMediaInfo,
                      int currentMediaViewType, String userNumber) {
        this.activity = activity;
        this.userNumber = userNumber;
        this.currentMediaInfo = currentMediaInfo;
        this.currentMediaViewType = currentMediaViewType;
        isCatchup = false;
    }

    public CinePlayer(Activity activity,
                      MediaInfo currentMediaInfo,
                      int currentMediaViewType, String userNumber, boolean isCatchup) {
        this.activity = activity;
        this.userNumber = userNumber;
        this.currentMediaInfo = currentMediaInfo;
        this.currentMediaViewType = currentMediaViewType;
        this.isCatchup = isCatchup;
    }

    /**
     * Sets isVODPlayer and isMediaPlayer and inflates the overlay for the view type. Trailer and
     * channel preview get neither flag and no overlay. Movie library and offline VOD get both
     * flags and the full controller. Banner gets neither flag and the banner overlay. Live TV gets
     * isMediaPlayer only and the channel overlay. removePlayerCustomView runs first in each case,
     * so a stale overlay is cleared.
     */
    private void Initiate_player_ViewType() {

        switch (currentMediaViewType) {

            case MEDIA_VIEW_TYPE.TYPE_TRAILER:
                isVODPlayer = false;
                isMediaPlayer = false;
                removePlayerCustomView();
                break;

            case MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY:

            case MEDIA_VIEW_TYPE.TYPE_OFFLINE_VOD_MEDIA:

                isVODPlayer = true;
                isMediaPlayer = true;
                removePlayerCustomView();
                InitiateMediaControllerView();
                break;

            case MEDIA_VIEW_TYPE.TYPE_CHANNEL_PREVIEW:
                isVODPlayer = false;
                isMediaPlayer = false;
                removePlayerCustomView();
                break;

            case MEDIA_VIEW_TYPE.TYPE_BANNER:
                isVODPlayer = false;
                isMediaPlayer = false;
                removePlayerCustomView();
                InitiateBannerView();
                break;

            case MEDIA_VIEW_TYPE.TYPE_LIVE_TV:
                isVODPlayer = false;
                isMediaPlayer = true;
                removePlayerCustomView();
                InitiateLiveTVView();
                break;

        }
    }

    /**
     * Builds a static banner overlay. No player is built for it while isBannerView is true, since
     * onStart then skips initMediaPlayer.
     */
    private void InitiateBannerView() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity.getApplicationContext());
        descriptionView = layoutInflater.inflate(R.layout.view_banner, null, false);

        TextView tv_badge = descriptionView.findViewById(R.id.tv_badge);
        ImageView bannerImageView = descriptionView.findViewById(R.id.iv_banner);
        descriptionView.findViewById(R.id.iv_cast).setVisibility(View.GONE);

        // The banner URL is loaded only when there is one.
        if (currentMediaInfo.getBannerURL() != null && !currentMediaInfo.getBannerURL().trim().isEmpty()) {
            Picasso.with(activity)
                    .load(currentMediaInfo.getBannerURL())
                    .error(R.drawable.loading_logo) // Image when URL is broken.
                    .placeholder(R.drawable.loading_logo) // Before loading image from URL it will show this image.
                    .into(bannerImageView);
        }


        // Premium takes precedence over pay-per-view. When neither value is 1, the badge keeps
        // whatever the layout defines. For pay-per-view, the amount is appended as Java string
        // concatenation prints it.
        if (currentMediaInfo.getIsPremiumValue() == 1) {
            tv_badge.setText("PREMIUM");
            tv_badge.setTextColor(activity.getResources().getColor(R.color.white));
            tv_badge.setBackgroundResource(R.drawable.bg_grey_round_cornered);
        } else if (currentMediaInfo.getIsPayPerViewValue() == 1) {
            String watch_for = "Watch for $ " + currentMediaInfo.getAmountValue();
            tv_badge.setTextColor(activity.getResources().getColor(R.color.white));
            tv_badge.setBackgroundResource(R.drawable.bg_orange_round_corner);
            tv_badge.setText(watch_for);
        }

        // A badge click goes to paymentType on the listener. The add-to-playlist icon is wired but
        // hidden.
        descriptionView.findViewById(R.id.iv_add_playlist).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_back).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_share).setOnClickListener(this);
        descriptionView.findViewById(R.id.tv_badge).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_add_playlist).setVisibility(View.GONE);

        showPlayerCustomView(descriptionView);
    }

    /**
     * Builds the live channel overlay with the title, the fullscreen toggle and the action icons,
     * then shows the spinner until onPlayerStateChanged sees READY. Live TV is not VOD, so it has
     * no seek bar or skip buttons and the position updater never starts.
     */
    @SuppressLint("InflateParams")
    private void InitiateLiveTVView() {

        LayoutInflater layoutInflater = LayoutInflater.from(activity.getApplicationContext());
        descriptionView = layoutInflater.inflate(R.layout.view_player_channel, null, false);
        iv_fullscreen = descriptionView.findViewById(R.id.iv_fullscreen);

        tv_title = descriptionView.findViewById(R.id.tv_title);

        iv_fullscreen.setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_add_playlist).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_back).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_cast).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_share).setOnClickListener(this);

        // Both branches show the title; only the fullscreen icon differs, matching
        // setScreenOrientationIcon.
        if (activity.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tv_title.setText(currentMediaInfo.getTitle());
            tv_title.setVisibility(View.VISIBLE);
            iv_fullscreen.setImageResource(R.mipmap.ic_fullscreen);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(currentMediaInfo.getTitle());
            iv_fullscreen.setImageResource(R.mipmap.ic_fullscreen_exit);
        }


        showProgressBar();
    }

    /**
     * Builds the VOD controller overlay and caches its widgets in fields used by the seek updater,
     * the skip handlers and playerDestroy. These fields stay null for every other view type, which
     * is why later code checks bt_play_movie and sb_player for null.
     */
    @SuppressLint("InflateParams")
    private void InitiateMediaControllerView() {

        LayoutInflater layoutInflater = LayoutInflater.from(activity.getApplicationContext());
        descriptionView = layoutInflater.inflate(R.layout.view_player_control, null, false);

        sb_player = descriptionView.findViewById(R.id.sb_player);
        tv_current_duration = descriptionView.findViewById(R.id.tv_current_duration);
        tv_title = descriptionView.findViewById(R.id.tv_title);
        bt_play_movie = descriptionView.findViewById(R.id.bt_play_pause);
        bt_fwd_movie = descriptionView.findViewById(R.id.tv_skip_forward);
        bt_prev_movie = descriptionView.findViewById(R.id.tv_skip_rewind);
        iv_fullscreen = descriptionView.findViewById(R.id.iv_fullscreen);
        tv_duration = descriptionView.findViewById(R.id.tv_duration);

        // Labels are in whole seconds, truncated: 10000 ms gives 10 and 1500 ms would give 1.
        String fast_forwardDuration = milliScondsToSeconds(fastForward);
        String rewindDuration = milliScondsToSeconds(rewind);

        bt_fwd_movie.setText(fast_forwardDuration);
        bt_prev_movie.setText(rewindDuration);

        // Initial duration text comes from the media metadata. onPlayerStateChanged replaces it
        // with the player's duration at READY.
        String duration_string = millisecondsToTime(currentMediaInfo.getDuration());

        tv_duration.setText(duration_string);

        iv_fullscreen.setOnClickListener(this);
        bt_play_movie.setOnClickListener(this);
        bt_fwd_movie.setOnClickListener(this);
        bt_prev_movie.setOnClickListener(this);

        descriptionView.findViewById(R.id.iv_add_playlist).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_back).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_cast).setOnClickListener(this);
        descriptionView.findViewById(R.id.iv_share).setOnClickListener(this);
        descriptionView.findViewById(R.id.cl_player_controller).setOnClickListener(this);

        // Offline media hides cast and add-to-playlist. The next check decides add-to-playlist
        // again, so only a non-catch-up movie library item shows it.
        if (currentMediaViewType == MEDIA_VIEW_TYPE.TYPE_OFFLINE_VOD_MEDIA) {
            descriptionView.findViewById(R.id.iv_cast).setVisibility(View.GONE);
            descriptionView.findViewById(R.id.iv_add_playlist).setVisibility(View.GONE);
        }

        if (currentMediaViewType == MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY && !isCatchup) {
            descriptionView.findViewById(R.id.iv_add_playlist).setVisibility(View.VISIBLE);
        } else {
            descriptionView.findViewById(R.id.iv_add_playlist).setVisibility(View.GONE);
        }

        // Seek bar progress is treated as a percentage from 0 to 100, both by
        // milliSecondsToPercentage when updating and by progressToTimer when seeking.
        sb_player.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // Stops the 100 ms position updater while the thumb is dragged, so the updater does
            // not pull the thumb back to the playing position.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                descriptionView.setVisibility(View.VISIBLE);
                killVideoHandler();
            }

            // On release, unless in error, converts the percentage to milliseconds, seeks and
            // restarts the updater. In either case it then restarts the auto-hide countdown. In
            // error the updater stays stopped.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!flag_player_error) {
                    killVideoHandler();
                    // Stored in currentPosition so that a later rebuild resumes from the seek
                    // target.
                    currentPosition = progressToTimer(seekBar.getProgress());
                    if (player != null)
                        player.seekTo(currentPosition);
                    setPlayerSeekValue();

                }
                killAutoRemoveHandler();
                autoRemovePlayerCustomView();
            }
        });

        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(currentMediaInfo.getTitle());

        setScreenOrientationIcon();
        showProgressBar();
    }


    /**
     * Inflated once per view build and shown only by showPlayerError. Its try-again button
     * rebuilds the player through onClick.
     */
    private void initErrorView() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity.getApplicationContext());
        errorView = layoutInflater.inflate(R.layout.view_player_error, null, false);

        bt_try_again = errorView.findViewById(R.id.bt_try_again);
        tv_error_message = errorView.findViewById(R.id.tv_error_message);
        errorView.findViewById(R.id.iv_add_playlist).setVisibility(View.GONE);

        bt_try_again.setOnClickListener(this);
        errorView.findViewById(R.id.iv_back).setOnClickListener(this);

    }

    /**
     * Shown instead of the error view when onPlayerError matches DRM_ERROR_MESSAGE.
     */
    private void initPleaseWaitView() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity.getApplicationContext());
        pleaseWaitView = layoutInflater.inflate(R.layout.view_please_wait, null, false);
    }

    /**
     * Builds a player for DASH content under DRM, in this order: the Handler and EventLogger
     * first, because the DRM session manager and the media sources take them; then the session
     * manager, the player and its listeners; then the start position; then source preparation. If
     * the DRM scheme is unsupported, it returns with player still null.
     */
    private void initializeDrmPlayer() {

        playerHandler = new Handler();
        /*
         * Adaptive track selection for the DRM player.
         */
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        mediaDataSourceFactory = buildDataSourceFactory(true);
        lastSeenTrackGroupArray = null;
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);
        eventLogger = new EventLogger(trackSelector);

        /**
         * Checking supportedDrm[Digital Right Management] mode. Currently its using Widevine DRM.
         */
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
        // License requests go to the fixed license server through the callback set up in
        // buildDrmSessionManager, with no extra key request properties. Below API 18 the manager
        // is null and the renderers factory gets no DRM.
        if (C.WIDEVINE_UUID != null) {
            try {
                drmSessionManager = buildDrmSessionManager(C.WIDEVINE_UUID, "https://lic.caas.conax.com/talnera/wv/license", null);
            } catch (UnsupportedDrmException e) {
                return;
            }
        }

        /**
         * Preparing ExoPlayer module using widevine drm key to get license.
         */
        boolean preferExtensionDecoders = CinePlayerFactory.getCinePlayerFactory().useExtensionRenders();
        // The extension renderer choice comes from the app-wide CinePlayerFactory.
        int extensionRendererMode = preferExtensionDecoders
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;

        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(activity.getApplicationContext(),
                drmSessionManager, extensionRendererMode), trackSelector);
        sExoPlayerView.setPlayer(player);
        player.addListener(this);
        player.addListener(eventLogger);
        player.addMetadataOutput(eventLogger);
        player.addAudioDebugListener(eventLogger);
        player.addVideoDebugListener(eventLogger);
        currentWindow = player.getCurrentWindowIndex();

        // Catch-up always starts at 0. Otherwise a positive watched duration in milliseconds is
        // the start point. A saved currentPosition seeks again further down and overrides both.
        if (isCatchup) {
            player.seekTo(0);
        } else {
            if (currentMediaInfo.getWatchedDuration() > 0) player.seekTo(currentMediaInfo.getWatchedDuration());
        }

        if (isMediaPlayer) {
            player.addListener(this);
        }

        // The stream URI comes only from the static ConnectPortalSettings.URL. The extension is
        // forced to mpd, so buildMediaSource picks DASH whatever the URI ends with.
        String[] uris = {ConnectPortalSettings.URL};
        String extension = "mpd";

        Uri[] drmUris = new Uri[uris.length];
        for (int i = 0; i < uris.length; i++) {
            drmUris[i] = Uri.parse(uris[i]);
        }
        String[] extensions = {extension};
        if (extensions == null) {
            extensions = new String[uris.length];
        }
        // For local file URIs without storage permission, ExoPlayer's Util requests the permission
        // and returns true. The build then stops before prepare, leaving a player that is created
        // but not prepared.
        if (Util.maybeRequestReadExternalStoragePermission(activity, drmUris)) {
            return;
        }

        MediaSource[] mediaSources = new MediaSource[drmUris.length];
        for (int i = 0; i < drmUris.length; i++) {
            mediaSources[i] = buildMediaSource(drmUris[i], extensions[i]);
        }
        // With one URI the source is used directly; several would be played back to back through
        // ConcatenatingMediaSource.
        MediaSource mediaSource = mediaSources.length == 1 ? mediaSources[0]
                : new ConcatenatingMediaSource(mediaSources);
        if (isMediaPlayer) {
            player.addListener(this);
        }
        if (currentPosition > 0) {
            player.seekTo(currentWindow, currentPosition);
        }

        // Passing false for resetPosition keeps the seeks made above instead of starting from the
        // default position.
        player.prepare(mediaSource, false, false);
        player.setPlayWhenReady(true);
        // Shows the controller, and for VOD starts the position updater, as soon as prepare is
        // called.
        showControllers(descriptionView);

    }

    /**
     * Builds the non-DRM player used by initMediaPlayer. Each call creates a fresh data source
     * factory, Handler, track selector and logger, then the player with a default load control and
     * one HLS source, then applies the start seek and prepares with autoplay.
     */
    private void initNormalPlayer() {

        mediaDataSourceFactory = buildDataSourceFactory(true);

        playerHandler = new Handler();
        lastSeenTrackGroupArray = null;

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);

        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);
        eventLogger = new EventLogger(trackSelector);

        // Load Control is set of buffer time intervals for player setup
        DefaultLoadControl loadControl = new DefaultLoadControl();

        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(activity.getApplicationContext()),
                trackSelector, loadControl);
        player.addListener(this);
        player.addListener(eventLogger);
        player.addMetadataOutput(eventLogger);
        player.addAudioDebugListener(eventLogger);
        player.addVideoDebugListener(eventLogger);
        sExoPlayerView.setPlayer(player);

        currentWindow = player.getCurrentWindowIndex();
        MediaSource[] mediaSources = new MediaSource[1];
        // The m3u8 override forces HLS regardless of the URI. Offline VOD plays its offline URL,
        // and every other type plays its media URL.
        mediaSources[0] = buildMediaSource(Uri.parse((currentMediaViewType == MEDIA_VIEW_TYPE.TYPE_OFFLINE_VOD_MEDIA) ? currentMediaInfo.getOfflineURL() : currentMediaInfo.getMediaUrl()), "m3u8");
        MediaSource mediaSource = mediaSources.length == 1 ? mediaSources[0]
                : new ConcatenatingMediaSource(mediaSources);

        // Only the movie library type resumes from the watched duration, and catch-up forces 0
        // instead. Other types start at the default position unless a saved currentPosition
        // applies below.
        if (currentMediaInfo.getWatchedDuration() > 0 && currentMediaViewType == MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY) {
            if (isCatchup) {
                player.seekTo(0);
            } else {
                if (currentMediaInfo.getWatchedDuration() > 0) player.seekTo(currentMediaInfo.getWatchedDuration());
            }
        }
        // currentPosition is kept from the last pause or seek, so a rebuild after an error or
        // onPause continues there, in the window saved by releasePlayer.
        if (currentPosition > 0) {
            player.seekTo(currentWindow, currentPosition);
        }


        player.prepare(mediaSource, false, false);
        player.setPlayWhenReady(true);
        showControllers(descriptionView);

    }

    /**
     * Method to build Drm session manager ,from Cas key to ExoPlayer module.
     *
     * @param uuid                   - DRM scheme UUID.
     * @param licenseServerURL       - This URL is for getting license from streaming server.
     * @param keyRequestPropertiesEx - Key/value pairs added as key request properties.
     * @return - return Drm session manager, or null below API 18.
     * @throws UnsupportedDrmException - When the DRM scheme is not supported.
     */

    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(
            UUID uuid, String licenseServerURL, String[] keyRequestPropertiesEx) throws UnsupportedDrmException {
        // JELLY_BEAN_MR2 is API 18; below it no session manager is built and null is returned.
        if (Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return null;
        }

        DrmDeviceInformation drmDeviceInformation = new DrmDeviceInformation(activity.getApplicationContext(), userNumber);

        ConaxWidevineMediaDrmCallback drmCallback = new ConaxWidevineMediaDrmCallback(licenseServerURL, drmDeviceInformation);

        // Properties are read as key, value pairs. For {a, 1, b} only a=1 is set, because the loop
        // stops before an unpaired last key.
        if (keyRequestPropertiesEx != null) {
            for (int i = 0; i < keyRequestPropertiesEx.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesEx[i], keyRequestPropertiesEx[i + 1]);
            }
        }

        // Throws UnsupportedDrmException when the device lacks the scheme; initializeDrmPlayer
        // catches it and gives up.
        FrameworkMediaDrm mediaDrm = FrameworkMediaDrm.newInstance(uuid);

        return new DefaultDrmSessionManager<>(
                uuid, mediaDrm, drmCallback, null, playerHandler, eventLogger);
    }

    /**
     * With header auth enabled, builds a local factory that adds a Basic Authorization header;
     * otherwise it uses the app-wide factory from CinePlayerFactory. Passing true attaches the
     * shared bandwidth meter so that transfers update its estimate; passing false leaves transfers
     * unmeasured.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        if (isHeaderAuthEnabled) {
            return buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
        }

        return CinePlayerFactory.getCinePlayerFactory()
                .buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Wraps the HTTP factory so that non-HTTP URIs such as local files still resolve, while every
     * HTTP request carries the auth header.
     */
    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(activity, bandwidthMeter,
                buildHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * Builds the header value as Basic followed by the Base64 of userName:password. NO_WRAP keeps
     * the encoding on one line, as an HTTP header value requires.
     */
    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        String credentials = userName + ":" + password;
        String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

        DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory(Util.getUserAgent(activity, "Cineplayer"),
                bandwidthMeter);
        // Add as media http header
        factory.getDefaultRequestProperties().set("Authorization", auth);
        return factory;
    }

    /**
     * Picks the source type from the override extension, inferring from a dummy name such as .mpd,
     * or from the URI itself when the override is empty. mpd gives DASH, m3u8 gives HLS, and an
     * unrecognised name gives a progressive extractor source. Manifests are fetched through a
     * factory with no bandwidth meter, while media data uses mediaDataSourceFactory.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        @C.ContentType int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        switch (type) {

            case C.TYPE_DASH:
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(false))
                        .createMediaSource(uri, playerHandler, eventLogger);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(false))
                        .createMediaSource(uri, playerHandler, eventLogger);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri, playerHandler, eventLogger);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri, playerHandler, eventLogger);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Method to Fast-forward and Rewind video by calling playerFastForward() and playerRewind()
     * methods. Which is called by startMonitorSeekRequest() timer task.
     */

    private void seekVideo() {
        // Runs on the Timer thread every tick. While the chosen skip button is still pressed, each
        // tick seeks one step in that direction. Once the button is released, the tick cancels the
        // timer, so holding the button repeats the seek every 10 ms.
        if (flag_seek_is_on_fast_forward) {
            if (bt_fwd_movie.isPressed()) {
                playerFastForward();
            } else {
                stopMonitorSeekRequest();
            }
        } else {
            if (bt_prev_movie.isPressed()) {
                playerRewind();
            } else {
                stopMonitorSeekRequest();
            }
        }
    }



    /**
     * Timer and task for the held-button seek. onLongClick starts them, and seekVideo stops them
     * when the button is released.
     */
    private Timer timer;
    private TimerTask timerTask;

    private void startMonitorSeekRequest() {
        // Cancels any earlier task and timer first, so at most one repeating seek runs.
        stopMonitorSeekRequest();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                seekVideo();
            }
        };

        timer = new Timer();
        // The first tick comes after 10 ms and then every 10 ms, on the Timer's own background
        // thread rather than the main thread.
        timer.scheduleAtFixedRate(timerTask, 10, 10);
    }

    private void stopMonitorSeekRequest() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Seeks forward by fastForward only when the target stays before the end. With 10000 ms steps
     * at 95000 of a 100000 ms item, the target 105000 is rejected and playback stays put. Non-VOD
     * types ignore the call.
     */
    private void playerFastForward() {

        if (isVODPlayer) {
            if (player != null) {
                currentPosition = player.getCurrentPosition();
                long seekPosition = currentPosition + fastForward;
                if (seekPosition < player.getDuration()) player.seekTo(seekPosition);
                setPlayerSeekValue();

            }
        }
    }

    /**
     * Seeks back by rewind only when the target is above 100 ms. At 8000 with a 10000 ms step the
     * target -2000 is rejected, and at 10050 the target 50 is rejected too, so rewinding near the
     * start leaves the position unchanged.
     */
    private void playerRewind() {

        if (isVODPlayer) {
            if (player != null) {
                currentPosition = player.getCurrentPosition();
                long seekPosition = currentPosition - rewind;
                if (seekPosition > 100)
                    player.seekTo(seekPosition);
                setPlayerSeekValue();

            }
        }
    }

    /**
     * Refreshes the position updater and the fullscreen icon, then puts the given overlay on top.
     * A null view, as for trailer and channel preview, shows nothing.
     */
    private void showControllers(View view) {
        setPlayerSeekValue();
        setScreenOrientationIcon();
        showPlayerCustomView(view);
    }

    /**
     * Removes pending runs of mUpdateTimeTask from play_duration_handler, stopping the updater
     * loop that reschedules itself there.
     */
    private void killVideoHandler() {
        if (mUpdateTimeTask != null)
            play_duration_handler.removeCallbacks(mUpdateTimeTask);
    }

    private Handler play_duration_handler = new Handler();
    /**
     * Updates the elapsed time text and the seek bar percentage, then reschedules itself every 100
     * ms on play_duration_handler until the player is null. It touches sb_player and
     * tv_current_duration, which only the VOD controller creates, and setPlayerSeekValue starts it
     * only when sb_player exists.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            if (player != null) {
                String timeperiod = millisecondsToTime(player.getCurrentPosition());
                tv_current_duration.setText(timeperiod);
                int perc = milliSecondsToPercentage();
                sb_player.setProgress(perc);
                play_duration_handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Restarts the updater. It removes runs pending on play_duration_handler, then posts the first
     * run after 100 ms through a new Handler; later runs reschedule themselves on
     * play_duration_handler. Only VOD with a seek bar gets an updater.
     */
    private void setPlayerSeekValue() {
        if (sb_player != null) {
            if (isVODPlayer) {
                killVideoHandler();
                seekHandler = new Handler();
                seekHandler.postDelayed(mUpdateTimeTask, 100);
            }
        }

    }

    /**
     * Does nothing unless initErrorView has run, which happens only for media player types.
     * Otherwise it flags the error, which blocks pauses, taps and seeks, and shows the error view.
     * A message such as Unable to connect is shown as Error: Unable to connect, while null, empty
     * or any text containing http leaves the message line invisible.
     */
    private void showPlayerError(String error_msg) {
        if (bt_try_again != null) {
            flag_player_error = true;
            String display_msg = "Error: " + error_msg;
            bt_try_again.setVisibility(View.VISIBLE);
            if (error_msg == null || error_msg.equals("") || error_msg.contains("http")) {
                tv_error_message.setVisibility(View.INVISIBLE);
            } else {
                tv_error_message.setText(display_msg);
                tv_error_message.setVisibility(View.VISIBLE);
            }
            showPlayerCustomView(errorView);
        }
    }

    /**
     * For VOD the play button and the spinner share a spot: showing the spinner hides the button,
     * and hideProgressBar shows the button again.
     */
    private void showProgressBar() {
        if (pb_player != null) {
            if (isVODPlayer && bt_play_movie != null) bt_play_movie.setVisibility(View.INVISIBLE);
            pb_player.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (pb_player != null) {
            pb_player.setVisibility(View.GONE);
            if (isVODPlayer && bt_play_movie != null) bt_play_movie.setVisibility(View.VISIBLE);
        }
    }

    /**
     * rl_overview holds at most one overlay. The old content is removed before the new view is
     * added full-size, so showing the error view replaces the controller, and the reverse.
     */
    private void showPlayerCustomView(View customView) {
        flag_custom_view = true;
        // Trailer and channel preview have no description view, so there is nothing to show.
        if (rl_overview != null && customView != null) {
            removePlayerCustomView();
            rl_overview.setVisibility(View.VISIBLE);
            rl_overview.removeAllViews();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (rl_overview != null) {
                rl_overview.addView(customView, layoutParams);
            }
        }
    }

    /**
     * Schedules one removal after descriptionViewStayDuration, 5000 ms by default, and only while
     * playing, so a paused player keeps its controls up. Callers run killAutoRemoveHandler first,
     * so an earlier countdown does not cut the new one short.
     */
    private void autoRemovePlayerCustomView() {
        if (flag_isPlaying) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    removePlayerCustomView();
                }
            };
            handler_seek_player_details.postDelayed(r, descriptionViewStayDuration);
        }
    }

    /**
     * Removing with a null token cancels every pending callback and message on this handler, which
     * means every scheduled overlay hide.
     */
    private void killAutoRemoveHandler() {
        if (handler_seek_player_details != null)
            handler_seek_player_details.removeCallbacksAndMessages(null);

    }


    /**
     * Clears and hides the overlay container. Without rl_overview, before the view is built or
     * after playerDestroy, nothing changes.
     */
    private void removePlayerCustomView() {
        if (rl_overview != null) {
            flag_custom_view = false;
            rl_overview.removeAllViews();
            rl_overview.setVisibility(View.GONE);
        }
    }


    /**
     * Function to convert progress to timer
     *
     * @param progress      - progress percentage
     * @return current duration in milliseconds, or 0 without a player
     */
    public int progressToTimer(int progress) {

        if (player != null) {

            // Duration is cut to whole seconds before scaling, so the result is always a multiple
            // of 1000 ms. For a 125500 ms item and progress 40, totalSeconds is 125, 0.4 times 125
            // gives 50, and the method returns 50000.
            double durationSeconds = player.getDuration() / 1000;
            int totalSeconds = (int) (durationSeconds);
            progress = (int) ((progress / 100.00) * totalSeconds);
            progress = progress * 1000;

            // return current duration in milliseconds
            return progress;
        }

        return 0;
    }

    @SuppressLint("DefaultLocale")
    private String millisecondsToTime(long milliseconds) {

        // Formats as hours:minutes:seconds, with hours not wrapped at 24. 3725000 ms gives
        // 01:02:05, since 62 minutes less 60 leaves 2 and 3725 seconds less 3720 leaves 5.
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliseconds),
                TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
        );
    }

    private String milliScondsToSeconds(long milliseconds) {
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(milliseconds));
    }

    /**
     * Current position as a whole percentage of the duration; for example, 30000 of 120000 ms
     * gives 25. Without a player it returns 0.
     */
    private int milliSecondsToPercentage() {
        int percentage = 0;
        if (player != null) {
            int currentProgress = (int) player.getCurrentPosition();
            percentage = (int) (currentProgress * 100 / player.getDuration());
        }
        return percentage;
    }

    /**
     * Pauses only with a working player; during an error it does nothing, so the error view stays.
     * It cancels the auto-hide and shows the controller so a paused VOD keeps its controls
     * visible. It also hides ExoPlayer's built-in controller, leaving the custom overlay as the
     * only one.
     */
    public void playerPause() {
        if (sExoPlayerView != null && player != null && !flag_player_error) {
            killAutoRemoveHandler();
            showControllers(descriptionView);
            // bt_play_movie exists only for VOD types.
            if (bt_play_movie != null) bt_play_movie.setBackgroundResource(R.drawable.play_button);
            sExoPlayerView.hideController();
            flag_isPlaying = false;
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    /**
     * Unlike playerPause, this runs even in an error state. autoRemovePlayerCustomView is called
     * before flag_isPlaying turns true, so it schedules a hide only if the player was already
     * marked playing.
     */
    public void playerPlay() {
        if (sExoPlayerView != null && player != null) {
            if (bt_play_movie != null) bt_play_movie.setBackgroundResource(R.drawable.pause_button);
            autoRemovePlayerCustomView();
            sExoPlayerView.hideController();
            flag_isPlaying = true;
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Stops and releases the player and empties the host container, so the views built by onStart
     * are removed. The overlay container is cleared even when no player exists.
     */
    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            sExoPlayerView.setPlayer(null);
            pb_player.setVisibility(View.GONE);
            flag_isPlaying = false;
            cinePlayerView.removeAllViews();
        }
        System.out.println("CinePlayer: Custom view hide removed from stop");
        removePlayerCustomView();
    }

    /**
     * Stops and releases without touching the views or the player field. onClick follows it with
     * initMediaPlayer, which replaces the field with a new player.
     */
    public void playerStop() {
        if (sExoPlayerView != null && player != null) {
            player.stop();
            player.release();
        }
    }


    /**
     * Sets up the player layout when no player exists yet and, unless this is a banner view,
     * starts the media player. The layout is added to the view given through setContentView().
     */


    public void onStart() {
        if (player == null) {
            initializePlayerView();
            // Banners get the view and the overlay only; no player is created for them.
            if (!isBannerView) {
                initMediaPlayer();
            }

        }
    }

    /**
     * Without a player, builds one unless this is a banner. With a player, resumes playback; VOD
     * goes through playerPlay so the button icon also switches.
     */
    public void onResume() {
        if (player == null) {
            if (!isBannerView) {
                initMediaPlayer();
            }
        } else {
            if (isVODPlayer) {
                playerPlay();
            }
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Acts only once the views exist, since pb_player is set by initializePlayerView. Pausing goes
     * through releasePlayer, which keeps the player for onResume.
     */
    public void onStop() {
        if (pb_player != null) {
            hideProgressBar();
            releasePlayer();
        }
    }

    /**
     * Saves the position before pausing; releasePlayer saves it again together with the window
     * index.
     */
    public void onPause() {
        if (pb_player != null) {
            if (player != null) {
                currentPosition = player.getCurrentPosition();
            }
            hideProgressBar();
        }
        releasePlayer();
    }

    /**
     * Pauses rather than frees the player. It records the position, the window and the
     * play-when-ready state, then pauses VOD through playerPause so the controller shows, or
     * pauses other types directly. The player stays allocated for onResume.
     */
    private void releasePlayer() {
        if (player != null) {
            currentPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            flag_isPlaying = player.getPlayWhenReady();
            if (isVODPlayer) {
                playerPause();
            } else {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        }
    }

    /**
     * Final teardown. It releases the player and sets it to null, so a later onStart or onResume
     * builds a new one. It detaches click listeners from the layers and overlay widgets so they no
     * longer point at this object. Host listeners are cleared only when an overlay exists, and the
     * VOD case also drops pending overlay hides and updater runs.
     */
    public void playerDestroy() {
        if (sExoPlayerView != null && player != null) {
            player.clearVideoSurface();
            player.stop();
            player.release();
            player = null;
            // clean up media player surface
            sExoPlayerView.setOnClickListener(null);
            sExoPlayerView = null;
        }

        if (rl_overview != null)
            rl_overview.setOnClickListener(null);

        if (cl_player_view_layout != null)
            cl_player_view_layout.setOnClickListener(null);

        // clean up layout references
        cl_player_view_layout = null;
        rl_overview = null;

        if (bt_try_again != null) {
            bt_try_again.setOnClickListener(null);
            bt_try_again = null;
        }

        // clean up inflater media player controller
        if (descriptionView != null) {
            // clean up universal elements
            if (descriptionView.findViewById(R.id.iv_back) != null)
                descriptionView.findViewById(R.id.iv_back).setOnClickListener(null);
            if (descriptionView.findViewById(R.id.iv_add_playlist) != null)
                descriptionView.findViewById(R.id.iv_add_playlist).setOnClickListener(null);

            eventListeners = null;

            // clean up depend on ViewType elements
            switch (currentMediaViewType) {
                // Movie library falls through to offline VOD, since both built the same controller
                // widgets.
                case MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY:

                case MEDIA_VIEW_TYPE.TYPE_OFFLINE_VOD_MEDIA:
                    iv_fullscreen.setOnClickListener(null);
                    bt_play_movie.setOnClickListener(null);
                    bt_fwd_movie.setOnClickListener(null);
                    bt_prev_movie.setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_fullscreen).setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_add_playlist).setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_cast).setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_share).setOnClickListener(null);
                    descriptionView.findViewById(R.id.bt_play_pause).setOnClickListener(null);
                    descriptionView.findViewById(R.id.tv_skip_rewind).setOnClickListener(null);
                    descriptionView.findViewById(R.id.cl_player_controller).setOnClickListener(null);
                    descriptionView.findViewById(R.id.tv_skip_forward).setOnClickListener(null);

                    handler_seek_player_details.removeCallbacksAndMessages(null);
                    play_duration_handler.removeCallbacksAndMessages(null);
                    break;
                case MEDIA_VIEW_TYPE.TYPE_BANNER:
                    descriptionView.findViewById(R.id.iv_add_playlist).setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_share).setOnClickListener(null);
                    break;
                case MEDIA_VIEW_TYPE.TYPE_LIVE_TV:
                    iv_fullscreen.setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_add_playlist).setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_cast).setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_share).setOnClickListener(null);
                    descriptionView.findViewById(R.id.iv_fullscreen).setOnClickListener(null);
                    break;
            }
        }

    }

    /**
     * Routes every click wired in the overlays and layers by view id. Cast, share, badge and
     * playlist clicks call the host listeners. Most actions end with killAutoRemoveHandler,
     * showControllers and autoRemovePlayerCustomView, which keeps the controller up for another
     * countdown.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Only VOD has this button. Without an error it toggles between play and pause based on
        // flag_isPlaying.
        if (id == R.id.bt_play_pause) {
            if (isVODPlayer && (player != null)) {
                if (!flag_player_error) {
                    if (!flag_isPlaying) playerPlay();
                    else playerPause();
                } else {
                    // After an error, the play button releases the old player and builds a new
                    // one rather than resuming it.
                    onStop();
                    playerStop();
                    initMediaPlayer();
                }
            }
        } else if (id == R.id.tv_skip_rewind) {
            if (isVODPlayer) {
                playerRewind();
                killAutoRemoveHandler();
                showControllers(descriptionView);
                autoRemovePlayerCustomView();
            }
        } else if (id == R.id.tv_skip_forward) {
            if (isVODPlayer) {
                playerFastForward();
                killAutoRemoveHandler();
                showControllers(descriptionView);
                autoRemovePlayerCustomView();
            }
        } else if (id == R.id.bt_try_again) {
            // Releases the failed player, shows the spinner and builds a new player, which resumes
            // from currentPosition.
            playerStop();
            showProgressBar();
            initMediaPlayer();
        } else if (id == R.id.iv_fullscreen) {
            screenOrientation();
        } else if (id == R.id.iv_back) {
            // Back delegates to the Activity's own back handling.
            activity.onBackPressed();
        } else if (id == R.id.iv_cast) {
            eventListeners.onCastMedia();
            killAutoRemoveHandler();
            showControllers(descriptionView);
            autoRemovePlayerCustomView();
        } else if (id == R.id.iv_share) {
            eventListeners.onShareMedia(currentMediaInfo.getId());
            killAutoRemoveHandler();
            showControllers(descriptionView);
            autoRemovePlayerCustomView();
        } else if (id == R.id.rl_overview ||
                id == R.id.cp_player_view ||
                id == R.id.cl_player_view_layout ||
                id == R.id.cl_player_controller) {
            // A tap anywhere on the player layers toggles the overlay.
            onScreenTouch();
        } else if (id == R.id.iv_add_playlist) {
            showAddPlaylist();
        } else if (id == R.id.tv_badge) {
            eventListeners.paymentType();
        }
    }

    /**
     * Shows a one-item dialog. Picking the item at position 0 asks the host to add
     * currentMediaInfo's id to favourites. The controller stays up behind the dialog for a new
     * countdown.
     */
    private void showAddPlaylist() {

        String[] titles = {"Add to favourites"};
        Integer[] icons = {R.mipmap.ic_add_to_favorite_gray};

        AddToPlaylistAdapter adapter = new AddToPlaylistAdapter(activity, titles, icons);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        alertDialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                if (position == 0) {
                    eventListeners.onAddChannelToFavorite(currentMediaInfo.getId());
                }
            }
        }).show();
        killAutoRemoveHandler();
        showControllers(descriptionView);
        autoRemovePlayerCustomView();
    }

    /**
     * Taps are ignored while an error is flagged, so the error view cannot be dismissed by
     * tapping. Otherwise a tap shows the controller with a fresh hide countdown when
     * flag_custom_view is false, or removes the overlay when it is true.
     */
    private void onScreenTouch() {

        if (!flag_player_error) {
            if (!flag_custom_view) {
                showControllers(descriptionView);
                killAutoRemoveHandler();
                autoRemovePlayerCustomView();
            } else {
                removePlayerCustomView();
            }
        }
    }

    /**
     * Reads the current orientation: portrait shows the enter-fullscreen icon and landscape the
     * exit icon. tv_title is set in both cases and exists whenever iv_fullscreen does, because
     * both overlays that have the icon also have the title.
     */
    public void setScreenOrientationIcon() {
        if (iv_fullscreen != null) {
            if (activity.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                iv_fullscreen.setImageResource(R.mipmap.ic_fullscreen);
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(currentMediaInfo.getTitle());
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(currentMediaInfo.getTitle());
                iv_fullscreen.setImageResource(R.mipmap.ic_fullscreen_exit);
            }
        }
    }

    /**
     * Forces the opposite orientation; any other orientation value changes nothing. The controller
     * then stays visible for a new countdown.
     */
    private void screenOrientation() {

        if (activity.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (activity.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        killAutoRemoveHandler();
        showControllers(descriptionView);
        autoRemovePlayerCustomView();

        setScreenOrientationIcon();
        // With auto-rotate on, hand orientation back to the sensor after a delay
        if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            // The setting is read with a default of 0, so a missing value counts as auto-rotate
            // off and the forced orientation stays. When auto-rotate is on, after 4000 ms the
            // sensor takes over again, so the way the device is held may turn the screen back.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 4 * 1000);
        }
    }

    /**
     * For VOD, a long press on a skip button consumes the event and starts the repeating seek,
     * which runs until seekVideo sees the button released. Returning false lets any other long
     * press go on to normal handling.
     */
    @Override
    public boolean onLongClick(View view) {

        int id = view.getId();
        if (isVODPlayer) {

            if (id == R.id.tv_skip_rewind) {
                flag_seek_is_on_fast_forward = false;
                startMonitorSeekRequest();
                return true;
            } else if (id == R.id.tv_skip_forward) {
                flag_seek_is_on_fast_forward = true;
                startMonitorSeekRequest();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    /**
     * The check compares by reference, so only a new TrackGroupArray triggers it. If both video
     * and audio are unsupported, the audio message replaces the video one, because each call puts
     * its error view on top.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (trackGroups != lastSeenTrackGroupArray) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_VIDEO)
                        == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showPlayerError(activity.getApplicationContext().getString(R.string.error_unsupported_video));
                }
                if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_AUDIO)
                        == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showPlayerError(activity.getApplicationContext().getString(R.string.error_unsupported_audio));
                }
            }
            lastSeenTrackGroupArray = trackGroups;
        }

    }


    /**
     * Handles player state changes and forwards them to the listeners.
     *
     * @param playWhenReady ready to play.
     * @param playbackState player state.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only live TV, movie library and offline VOD react or forward. For trailer, banner and
        // channel preview every state change is ignored, including the host callback.
        if (isMediaPlayer) {
            switch (playbackState) {
                // At READY the spinner goes and the duration label takes the player's real
                // duration. A pending error is cleared only when play-when-ready is set, and the
                // overlay then starts its hide countdown.
                case Player.STATE_READY:
                    //player is prepared.
                    if (pb_player != null) {
                        hideProgressBar();
                    }
                    if (tv_duration != null) {
                        if (player != null) {
                            String duration_string = millisecondsToTime(player.getDuration());
                            tv_duration.setText(duration_string);
                        } else {
                            initMediaPlayer();
                        }
                    }
                    if (player.getPlayWhenReady()) {
                        flag_isPlaying = true;
                        flag_player_error = false;
                    }
                    if (!flag_player_error)
                        autoRemovePlayerCustomView();
                    break;

                // The spinner is not shown over an open overlay or error view.
                case Player.STATE_BUFFERING:
                    //buffering data.
                    if (!flag_custom_view && !flag_player_error)
                        showProgressBar();
                    break;

                // At the end, VOD returns to 0 and pauses, so the controller reappears ready to
                // replay. Live TV only records the state.
                case Player.STATE_ENDED:
                    //show the menu again
                    flag_isPlaying = player.getPlayWhenReady();
                    if (flag_custom_view) removePlayerCustomView();
                    if (isVODPlayer) {
                        currentPosition = 0;
                        player.seekTo(0);
                        playerPause();
                    }
                    break;
            }
            // A host that has detached its listeners, as it does before destroying the player,
            // gets no state changes.
            if (eventListeners != null) eventListeners.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    /*
     * Method to handle player exceptions.
     *
     * @param e Error from player exception.
     */
    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Each error type carries its cause in a different getter; the message of that cause is
        // what showPlayerError displays or hides.
        switch (e.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                showPlayerError(e.getSourceException().getMessage());
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                String renderError_Message = e.getRendererException().getMessage();

                // A DRM vendor error is not shown as an error. The please-wait view goes up, and
                // the host decides what to do through onPlayerErrorTryAgainButton.
                if (renderError_Message != null && renderError_Message.contains(DRM_ERROR_MESSAGE)) {

                    showPlayerCustomView(pleaseWaitView);
                    eventListeners.onPlayerErrorTryAgainButton();
                } else {
                    showPlayerError(renderError_Message);
                }
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                showPlayerError(e.getUnexpectedException().getMessage());
                break;
            default:
                showPlayerError(e.getMessage());
        }
        // For every type, the spinner is hidden, the host gets the exception and the player is
        // paused but kept. The try-again button, or the play button while the error flag is set,
        // then builds a new player.
        hideProgressBar();
        eventListeners.onPlayerError(e);
        releasePlayer();
    }

    /*
     * Forwards position discontinuities to the listeners.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        // Forwarded only for media player types, and the reason code is not passed on.
        if (isMediaPlayer) {
            eventListeners.onPositionDiscontinuity();
        }
    }

    /*
     * Method to update player parameter changes.
     * @param playbackParameters Player parameters.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        if (isMediaPlayer) {
            eventListeners.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }
}

/*
 * Implements several player, renderer, source and DRM listener interfaces and writes one debug log
 * line for each event it handles, under one tag. Errors go out at error level with their stack
 * trace. The track selector is kept only to describe which tracks the renderers can handle when
 * the tracks change.
 */
package net.talnera.cineplayer.utils;

import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;

/**
 * Logs what a player, its sources and its DRM sessions report, for debugging playback.
 */
public class EventLogger implements Player.EventListener, MetadataOutput, AudioRendererEventListener,
        VideoRendererEventListener, MediaSourceEventListener, DefaultDrmSessionManager.EventListener {

    /**
     * Filter logcat by this tag to see only these events.
     */
    private static final String TAG = "EventLogger";

    /**
     * Read in onTracksChanged for the mapped track info; never changed after construction.
     */
    private final MappingTrackSelector trackSelector;

    public EventLogger(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        Log.d(TAG, "timelineChanged");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // The mapped info is null until the selector has mapped tracks to renderers, so an empty
        // line is logged instead.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            Log.d(TAG, "tracksChanged []");
            return;
        }
        // Logs the renderer support for video and audio as the raw int constants the mapped info
        // returns.
        Log.d(TAG, "tracksChanged [video support " + info.getTrackTypeRendererSupport(C.TRACK_TYPE_VIDEO)
                + ", audio support " + info.getTrackTypeRendererSupport(C.TRACK_TYPE_AUDIO) + "]");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "loading [" + isLoading + "]");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Shows the play-when-ready flag and a one-letter state, for example true with STATE_READY
        // gives "state [true, R]".
        Log.d(TAG, "state [" + playWhenReady + ", " + getStateString(playbackState) + "]");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d(TAG, "repeatMode [" + repeatMode + "]");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d(TAG, "shuffleModeEnabled [" + shuffleModeEnabled + "]");
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Passing the exception to Log.e prints its stack trace with the message.
        Log.e(TAG, "playerFailed", error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // The reason is logged as its raw int.
        Log.d(TAG, "positionDiscontinuity [" + reason + "]");
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d(TAG, "playbackParameters");
    }

    @Override
    public void onSeekProcessed() {
        Log.d(TAG, "seekProcessed");
    }

    /**
     * Logs the failing URI with the exception's stack trace.
     */
    @Override
    public void onLoadError(Uri uri, IOException error) {
        Log.e(TAG, "loadError [" + uri + "]", error);
    }

    private static String getStateString(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                return "B";
            case Player.STATE_ENDED:
                return "E";
            case Player.STATE_IDLE:
                return "I";
            case Player.STATE_READY:
                return "R";
            default:
                return "?";
        }
    }
}

/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which can't be had here:
 * the player. It decodes and shows nothing. prepare() makes it buffer and, on its looper,
 * prepares the source and becomes ready (or reports the source's error and goes idle); the
 * position runs on the clock while it is ready and set to play; every change is told to its
 * listeners. It cannot read how long a source is, so the duration stays unknown.
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    private final MappingTrackSelector trackSelector;
    private final Handler handler;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean loading;
    private int windowIndex;
    // Position when the clock last started or stopped, and the clock time of that moment.
    private long positionMs;
    private long clockStartMs = SystemClock.elapsedRealtime();
    private Runnable pendingPreparation;

    SimpleExoPlayer(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    // Nothing is decoded, so these listeners have nothing to hear.
    public void addMetadataOutput(MetadataOutput output) {
    }

    public void addAudioDebugListener(AudioRendererEventListener listener) {
    }

    public void addVideoDebugListener(VideoRendererEventListener listener) {
    }

    // Nothing is drawn, so there is no surface to clear.
    public void clearVideoSurface() {
    }

    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        cancelPreparation();
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
            clockStartMs = SystemClock.elapsedRealtime();
        }
        setLoading(true);
        setPlaybackState(STATE_BUFFERING);
        pendingPreparation = new Runnable() {
            @Override
            public void run() {
                pendingPreparation = null;
                finishPreparation(mediaSource);
            }
        };
        handler.post(pendingPreparation);
    }

    private void finishPreparation(MediaSource mediaSource) {
        try {
            mediaSource.prepareSource();
        } catch (IOException e) {
            setLoading(false);
            ExoPlaybackException error = ExoPlaybackException.createForSource(e);
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
            setPlaybackState(STATE_IDLE);
            return;
        }
        Timeline timeline = new Timeline();
        for (Player.EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, null);
        }
        TrackGroupArray trackGroups = new TrackGroupArray();
        TrackSelectionArray trackSelections = trackSelector.selectTracks(trackGroups);
        for (Player.EventListener listener : listeners) {
            listener.onTracksChanged(trackGroups, trackSelections);
        }
        setLoading(false);
        setPlaybackState(STATE_READY);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        holdPosition();
        this.playWhenReady = playWhenReady;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
        this.clockStartMs = SystemClock.elapsedRealtime();
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onSeekProcessed();
                }
            }
        });
    }

    public long getCurrentPosition() {
        if (playbackState == STATE_READY && playWhenReady) {
            return positionMs + SystemClock.elapsedRealtime() - clockStartMs;
        }
        return positionMs;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getDuration() {
        return C.TIME_UNSET;
    }

    public void stop() {
        cancelPreparation();
        setLoading(false);
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        cancelPreparation();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        holdPosition();
        playbackState = STATE_IDLE;
        loading = false;
    }

    private void cancelPreparation() {
        if (pendingPreparation != null) {
            handler.removeCallbacks(pendingPreparation);
            pendingPreparation = null;
        }
    }

    private void setLoading(boolean loading) {
        if (this.loading == loading) return;
        this.loading = loading;
        for (Player.EventListener listener : listeners) {
            listener.onLoadingChanged(loading);
        }
    }

    private void setPlaybackState(int playbackState) {
        if (this.playbackState == playbackState) return;
        holdPosition();
        this.playbackState = playbackState;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    // Fixes the running position before the clock starts or stops.
    private void holdPosition() {
        positionMs = getCurrentPosition();
        clockStartMs = SystemClock.elapsedRealtime();
    }
}

/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which can't be had here:
 * the player. It decodes and shows nothing. prepare() makes it buffer while the source loads on
 * a thread of its own; back on its looper it becomes ready with the duration the source read
 * (unknown for live media and for sources that read none), or reports the source's error and goes
 * idle. The position runs on the clock while it is ready and set to play, and when it reaches a
 * known duration the player has ended. Every change is told to its listeners.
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
    private long durationMs = C.TIME_UNSET;
    // The load under way; its result is dropped once another prepare, stop or release came.
    private Object pendingPreparation;
    private Runnable pendingEnd;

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

    /**
     * resetState is ignored here, while ExoPlayer uses it to reset the timeline, manifest and
     * track selections.
     */
    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        cancelPreparation();
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
            clockStartMs = SystemClock.elapsedRealtime();
        }
        durationMs = C.TIME_UNSET;
        setLoading(true);
        setPlaybackState(STATE_BUFFERING);
        final Object preparation = new Object();
        pendingPreparation = preparation;
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                long duration = C.TIME_UNSET;
                IOException failure = null;
                try {
                    duration = mediaSource.prepareSource();
                } catch (IOException e) {
                    failure = e;
                }
                final long loadedDuration = duration;
                final IOException loadFailure = failure;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingPreparation == preparation) {
                            pendingPreparation = null;
                            finishPreparation(loadedDuration, loadFailure);
                        }
                    }
                });
            }
        }, "SimpleExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    private void finishPreparation(long duration, IOException failure) {
        if (failure != null) {
            setLoading(false);
            ExoPlaybackException error = ExoPlaybackException.createForSource(failure);
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
            setPlaybackState(STATE_IDLE);
            return;
        }
        Timeline timeline = new Timeline();
        for (Player.EventListener listener : listeners) {
            // The manifest is always null here, while ExoPlayer passes the source's manifest where
            // it has one.
            listener.onTimelineChanged(timeline, null);
        }
        TrackGroupArray trackGroups = new TrackGroupArray();
        TrackSelectionArray trackSelections = trackSelector.selectTracks(trackGroups);
        for (Player.EventListener listener : listeners) {
            listener.onTracksChanged(trackGroups, trackSelections);
        }
        durationMs = duration;
        setLoading(false);
        setPlaybackState(STATE_READY);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        holdPosition();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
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

    /**
     * Any window index is taken here, while ExoPlayer throws IllegalSeekPositionException for one
     * outside a non-empty timeline.
     */
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
        this.clockStartMs = SystemClock.elapsedRealtime();
        scheduleEnd();
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A seek back from the end plays on.
                if (playbackState == STATE_ENDED && getCurrentPosition() < durationMs) {
                    setPlaybackState(STATE_READY);
                }
                for (Player.EventListener listener : listeners) {
                    listener.onSeekProcessed();
                }
            }
        });
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (playbackState == STATE_READY && playWhenReady) {
            position += SystemClock.elapsedRealtime() - clockStartMs;
        }
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getDuration() {
        return durationMs;
    }

    public void stop() {
        cancelPreparation();
        setLoading(false);
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        cancelPreparation();
        handler.removeCallbacksAndMessages(null);
        pendingEnd = null;
        listeners.clear();
        holdPosition();
        playbackState = STATE_IDLE;
        loading = false;
    }

    private void cancelPreparation() {
        pendingPreparation = null;
    }

    // While it plays to a known duration, the player ends when the position gets there.
    private void scheduleEnd() {
        if (pendingEnd != null) {
            handler.removeCallbacks(pendingEnd);
            pendingEnd = null;
        }
        if (playbackState == STATE_READY && playWhenReady && durationMs != C.TIME_UNSET) {
            pendingEnd = new Runnable() {
                @Override
                public void run() {
                    pendingEnd = null;
                    setPlaybackState(STATE_ENDED);
                }
            };
            handler.postDelayed(pendingEnd, Math.max(0, durationMs - getCurrentPosition()));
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
        scheduleEnd();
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

/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which can't be had here:
 * makes the stand-in SimpleExoPlayer.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    MappingTrackSelector trackSelector) {
        return new SimpleExoPlayer(trackSelector);
    }

    /**
     * Ignores the renderers factory and load control; ExoPlayer builds its renderers and buffering
     * from them.
     */
    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    MappingTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        return new SimpleExoPlayer(trackSelector);
    }
}

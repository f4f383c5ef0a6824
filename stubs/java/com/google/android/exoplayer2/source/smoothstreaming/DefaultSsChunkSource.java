/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source.smoothstreaming), which can't
 * be had here: the SmoothStreaming chunk source. The stand-in loads no chunks.
 */
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultSsChunkSource {

    private DefaultSsChunkSource() {
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}

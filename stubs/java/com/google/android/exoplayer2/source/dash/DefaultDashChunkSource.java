/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source.dash), which can't be had here:
 * the DASH chunk source. The stand-in loads no chunks.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource {

    private DefaultDashChunkSource() {
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}

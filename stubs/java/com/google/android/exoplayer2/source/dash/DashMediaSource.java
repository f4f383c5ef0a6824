/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source.dash), which can't be had here:
 * a source for a DASH manifest.
 */
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource extends BaseMediaSource {

    private DashMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener eventListener) {
        super(uri, eventHandler, eventListener);
    }

    public static final class Factory {

        /**
         * Ignores both factories; unlike ExoPlayer's, this source reads no manifest, so its
         * duration stays unknown.
         */
        public Factory(DefaultDashChunkSource.Factory chunkSourceFactory,
                       DataSource.Factory manifestDataSourceFactory) {
        }

        public DashMediaSource createMediaSource(Uri uri, Handler eventHandler,
                                                 MediaSourceEventListener eventListener) {
            return new DashMediaSource(uri, eventHandler, eventListener);
        }
    }
}

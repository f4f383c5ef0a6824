/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source.smoothstreaming), which can't
 * be had here: a source for a SmoothStreaming manifest.
 */
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource extends BaseMediaSource {

    private SsMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener eventListener) {
        super(uri, eventHandler, eventListener);
    }

    public static final class Factory {

        /**
         * Ignores both factories; unlike ExoPlayer's, this source fetches no manifest, so its
         * duration stays unknown.
         */
        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory,
                       DataSource.Factory manifestDataSourceFactory) {
        }

        public SsMediaSource createMediaSource(Uri uri, Handler eventHandler,
                                               MediaSourceEventListener eventListener) {
            return new SsMediaSource(uri, eventHandler, eventListener);
        }
    }
}

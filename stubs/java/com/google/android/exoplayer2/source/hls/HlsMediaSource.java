/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source.hls), which can't be had here:
 * a source for an HLS playlist.
 */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource extends BaseMediaSource {

    private HlsMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener eventListener) {
        super(uri, eventHandler, eventListener);
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(Uri uri, Handler eventHandler,
                                                MediaSourceEventListener eventListener) {
            return new HlsMediaSource(uri, eventHandler, eventListener);
        }
    }
}

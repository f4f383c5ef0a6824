/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source), which can't be had here:
 * a source for a plain media file.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource extends BaseMediaSource {

    private ExtractorMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener eventListener) {
        super(uri, eventHandler, eventListener);
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri, Handler eventHandler,
                                                      MediaSourceEventListener eventListener) {
            return new ExtractorMediaSource(uri, eventHandler, eventListener);
        }
    }
}

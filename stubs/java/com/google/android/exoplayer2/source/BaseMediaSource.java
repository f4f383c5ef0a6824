/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source), which can't be had here:
 * what the stand-in's sources share. They decode no media; a URI without a scheme names nothing
 * that could be loaded. A source that fails to load tells its listener of the error. Only a
 * source that reads its manifest (HLS) knows how long the media is; the others don't.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;

import java.io.IOException;

public abstract class BaseMediaSource implements MediaSource {

    private final Uri uri;
    private final Handler eventHandler;
    private final MediaSourceEventListener eventListener;

    protected BaseMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener eventListener) {
        this.uri = uri;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public long prepareSource() throws IOException {
        try {
            // A URI without a scheme fails here, while ExoPlayer's DefaultDataSource reads it as a
            // local file path.
            if (uri == null || uri.getScheme() == null) {
                throw new IOException("Unable to load " + uri);
            }
            return load(uri);
        } catch (final IOException error) {
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventListener.onLoadError(uri, error);
                    }
                });
            }
            throw error;
        }
    }

    /** Loads what the source reads before playing; returns the duration in ms, or C.TIME_UNSET. */
    protected long load(Uri uri) throws IOException {
        return C.TIME_UNSET;
    }
}

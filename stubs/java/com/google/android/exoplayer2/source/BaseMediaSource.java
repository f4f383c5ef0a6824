/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source), which can't be had here:
 * what the stand-in's sources share. They read no media; a URI without a scheme names nothing
 * that could be loaded, and preparing it fails with a load error told to the source's listener.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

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
    public void prepareSource() throws IOException {
        if (uri == null || uri.getScheme() == null) {
            final IOException error = new IOException("Unable to load " + uri);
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
}

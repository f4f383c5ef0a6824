/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source), which can't be had here:
 * sources played one after another.
 */
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class ConcatenatingMediaSource implements MediaSource {

    private final MediaSource[] mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public void prepareSource() throws IOException {
        for (MediaSource mediaSource : mediaSources) {
            mediaSource.prepareSource();
        }
    }
}

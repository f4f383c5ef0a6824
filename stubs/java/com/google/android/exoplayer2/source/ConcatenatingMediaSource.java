/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source), which can't be had here:
 * sources played one after another; how long they are together is known when each one's is.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

import java.io.IOException;

public final class ConcatenatingMediaSource implements MediaSource {

    private final MediaSource[] mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public long prepareSource() throws IOException {
        long durationMs = 0;
        for (MediaSource mediaSource : mediaSources) {
            long duration = mediaSource.prepareSource();
            durationMs = duration == C.TIME_UNSET || durationMs == C.TIME_UNSET ? C.TIME_UNSET : durationMs + duration;
        }
        return durationMs;
    }
}

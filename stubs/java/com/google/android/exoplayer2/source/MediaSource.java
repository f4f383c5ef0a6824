/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source), which can't be had here:
 * a source of media the player prepares.
 */
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    /**
     * Called by the player, off its looper, when it prepares this source. Returns how long the
     * media is in milliseconds, or C.TIME_UNSET when that is not known.
     */
    long prepareSource() throws IOException;
}

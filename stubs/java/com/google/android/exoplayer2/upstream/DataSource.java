/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.upstream), which can't be had here:
 * where media bytes are read from. The stand-in reads no media.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}

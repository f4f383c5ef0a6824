/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which can't be had here:
 * the timeline a prepared source reports. The stand-in reads no media, so it carries nothing.
 */
package com.google.android.exoplayer2;

public final class Timeline {

    Timeline() {
    }
}

/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source), which can't be had here:
 * the track groups of a prepared source. The stand-in reads no streams, so it finds none.
 */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}

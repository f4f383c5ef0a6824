/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which can't be had here:
 * the player type whose state constants the app reads.
 */
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}

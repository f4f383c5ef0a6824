/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which can't be had here:
 * the buffering policy. The stand-in buffers nothing, so it has no settings.
 */
package com.google.android.exoplayer2;

/**
 * Implements no LoadControl, unlike ExoPlayer's.
 */
public class DefaultLoadControl {
}

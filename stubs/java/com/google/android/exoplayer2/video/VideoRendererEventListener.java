/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.video), which can't be had here:
 * the listener for the video renderer. The stand-in decodes no video, so it never calls it.
 */
package com.google.android.exoplayer2.video;

/**
 * Declares none of ExoPlayer's callbacks.
 */
public interface VideoRendererEventListener {
}

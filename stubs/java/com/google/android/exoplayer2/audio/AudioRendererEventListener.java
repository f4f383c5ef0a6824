/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.audio), which can't be had here:
 * the listener for the audio renderer. The stand-in decodes no audio, so it never calls it.
 */
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
}

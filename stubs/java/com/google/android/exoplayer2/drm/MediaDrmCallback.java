/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.drm), which can't be had here:
 * what a DRM session asks for its licenses. The stand-in opens no sessions, so it never asks.
 */
package com.google.android.exoplayer2.drm;

public interface MediaDrmCallback {
}

/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.drm), which can't be had here:
 * what opens DRM sessions for the renderers. The stand-in decodes nothing, so none are opened.
 */
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T> {
}
